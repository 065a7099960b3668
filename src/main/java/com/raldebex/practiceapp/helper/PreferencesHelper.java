/*
 * Keeps the app's settings, registration details, serialized exercise lists and book billing
 * records in one private SharedPreferences file, named by ResponseString.APP. Every reader and
 * writer goes through the two static fields, settings and editor, which the constructor fills in.
 * A helper must therefore be built, usually through getInstance, before any static method runs,
 * because those fields start out null. Writers turn lists into JSON with Gson, put the text under
 * ResponseString keys and commit at once. Readers hand back the raw JSON text, or "" when the key
 * is absent, and leave parsing to the caller.
 */
package com.raldebex.practiceapp.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raldebex.practiceapp.bean.EnglishChapterBean;
import com.raldebex.practiceapp.bean.ExerciseBean;
import com.raldebex.practiceapp.inAppBilling.BookBilling;
import com.raldebex.practiceapp.model.ResponseString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instance methods and static methods both reach the same static settings and editor, so a value
 * written through one route can be read back through the other.
 */
public class PreferencesHelper {

    // Constants
    private static final String PREF_FILE = ResponseString.APP;


    // Preferences and editor, shared by all instances
    private static SharedPreferences settings;
    /**
     * One editor serves every write in the class, and each write puts its values and then commits.
     * Nothing is left pending between calls, so one method's commit never carries another method's
     * unfinished edits.
     */
    private static SharedPreferences.Editor editor;
    /**
     * Wipes the whole preference file, not just keys set through the instance methods. This covers
     * the registration data, every exercise list and the billing list.
     */
    public void clear() {
        settings.edit();
        // clear marks every key for removal and the commit below applies it. After this, each
        // contains-guarded getter returns "" and getbookbillinglist returns null.
        editor.clear();
        editor.commit();
    }



    // Map of preference helper objects, keyed by the application context so no screen is kept
    private static Map<Context, PreferencesHelper> instances = new HashMap<Context, PreferencesHelper>();

    /**
     * Each construction overwrites both static fields. Building a helper from any context
     * re-points every static method in the class at that context's preference file.
     */
    public PreferencesHelper(Context context) {
        // MODE_PRIVATE limits the file to this app's user ID, and PREF_FILE fixes its name, so
        // every helper opens the same file.
        PreferencesHelper.settings = context.getSharedPreferences(PREF_FILE, context.MODE_PRIVATE);
        // The editor is created once here and reused for every later write, instead of a new
        // editor being taken per call.
        PreferencesHelper.editor = settings.edit();


    }

    /**
     * Returns the one helper of the application, building it on first request. Because
     * construction resets the static fields, that first call also swaps the editor used by every
     * static method.
     */
    public static PreferencesHelper getInstance(Context context){
        // Normalising to the application context makes different activities share one map entry.
        // Two activities asking in turn get the same helper, and the constructor runs only on the
        // first call.
        context = context.getApplicationContext();
        // The constructor runs only when no helper is stored for this application context, so the
        // static fields are reset just once through this path.
        if(!instances.containsKey(context)) {
            instances.put(context, new PreferencesHelper(context));
        }
        // Returns the stored helper, whether it was just built or built on an earlier call.
        return instances.get(context);
    }

    /**
     * Returns the value associated with the key in the stored preferences, or if there's no value
     * present, returns the default.
     */
    public String getString(String key, String defValue) {
        // If the key holds a value of another type, SharedPreferences throws ClassCastException
        // rather than returning defValue.
        return settings.getString(key, defValue);
    }

    /**
     * Returns this so writes can be chained, for example setString(a, x).setInt(b, 1), with each
     * step committed on its own.
     */
    public PreferencesHelper setString(String key, String value) {
        editor.putString(key, value);
        // commit writes to storage on the calling thread before returning. Its boolean result is
        // ignored, so a failed write goes unreported.
        editor.commit();
        // Returning the helper lets the next set call go straight on in the same expression.
        return this;
    }


    /**
     * Returns defValue only when the key is missing; a key holding a non-int value throws
     * ClassCastException.
     */
    public int getInt(String key, int defValue) {
        return settings.getInt(key, defValue);
    }

    /**
     * Puts and commits synchronously, like setString, and returns the helper for chaining.
     */
    public PreferencesHelper setInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
        return this;
    }

    /**
     * Same lookup rules as getInt: a missing key gives defValue, and a key of another type throws.
     */
    public boolean getBoolean(String key, boolean defValue) {
        return settings.getBoolean(key, defValue);
    }

    /**
     * Commits at once and returns this, so a boolean write can sit in a chain with the other
     * setters.
     */
    public PreferencesHelper setBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
        return this;
    }


    /**
     * Unlike the int, string and boolean setters this returns void, so it cannot be chained.
     */
    public void setLong(String key,long value)
    {
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * Reads the value setLong stored. A key holding an int rather than a long throws
     * ClassCastException instead of widening.
     */
    public long getLong(String key, long defValue) {
        return settings.getLong(key, defValue);
    }

    /**
     * The value is held as a float and only widened to double on return, so it keeps float
     * precision. Storing 0.1f reads back as 0.10000000149011612, while 2.5f reads back as exactly
     * 2.5.
     */
    public double getDouble(String key, float defValue) {
        return settings.getFloat(key, defValue);
    }

    /**
     * Despite its name, defValue is the value written. It is stored with putFloat, so getDouble
     * must be used to read it back.
     */
    public void setDouble(String key, float defValue) {
         editor.putFloat(key, defValue);
        editor.commit();

    }


    /**
     * Writes nine registration strings and commits them together, so readers see either the old
     * set or the new set, never a mix.
     */
    public static void setUserRegistrationData(String userName,String schoolName,String cityName,String othercityname,String stateName,String otherstatename, String userEmailId,String deviceId,String deviceName) {

        try {
            editor.putString(ResponseString.PH_USER_NAME, userName);
            editor.putString(ResponseString.PH_SCHOOL_NAME, schoolName);
            editor.putString(ResponseString.PH_CITY, cityName);
            editor.putString(ResponseString.PH_OTHERCITY, othercityname);
            editor.putString(ResponseString.PH_STATE, stateName);
            editor.putString(ResponseString.PH_OTHERSTATE, otherstatename);
            editor.putString(ResponseString.PH_EMAIL, userEmailId);
            editor.putString(ResponseString.PH_REGISTER_DEVICE_ID, deviceId);
            editor.putString(ResponseString.PH_REGISTER_DEVICE_NAME, deviceName);





            // A single commit applies all nine puts at once. Any exception is printed and
            // swallowed, so the caller gets no sign that a write failed.
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Serialises three exercise lists to JSON and stores each under its own key. The context
     * argument is not read.
     */
    public static void addComputationData(List<ExerciseBean> ExerciseBean_List,
                                          List<ExerciseBean> ExerciseBean_List_Mcq,
                                          List<ExerciseBean> ExerciseBean_List_Typing,
                                          Context context ) {
        try {

            // Gson turns an empty list into "[]" and a null list into the text "null". The stored
            // string is never absent for a key this method writes, even when the input is null.
            Gson gson = new Gson();

            String ExerciseList = gson.toJson(ExerciseBean_List);
            String ExerciseListMcq = gson.toJson(ExerciseBean_List_Mcq);
            String ExerciseListTyping = gson.toJson(ExerciseBean_List_Typing);

            // Each list lands under a fixed ResponseString key, which getExerciseList,
            // getExerciseListMcq and getExerciseListTyping read back.
            editor.putString(ResponseString.PH_EXERCISE_LIST,ExerciseList);
            editor.putString(ResponseString.PH_EXERCISE_LIST_MCQ,ExerciseListMcq);
            editor.putString(ResponseString.PH_EXERCISE_LIST_TYPING,ExerciseListTyping);

            // One commit covers all three puts, so the three lists are replaced together.
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the same three keys as the three-list overload plus two paid keys. Calling the
     * shorter overload later replaces the first three and leaves whatever paid lists were stored
     * before.
     */
    public static void addComputationData(List<ExerciseBean> ExerciseBean_List,
                                          List<ExerciseBean> ExerciseBean_List_Mcq,
                                          List<ExerciseBean> ExerciseBean_List_Typing,
                                          List<ExerciseBean> ExerciseBean_List_Mcq_paid,
                                          List<ExerciseBean> ExerciseBean_List_Typing_paid,
                                          Context context ) {
        try {

            Gson gson = new Gson();

            String ExerciseList = gson.toJson(ExerciseBean_List);
            String ExerciseListMcq = gson.toJson(ExerciseBean_List_Mcq);
            String ExerciseListTyping = gson.toJson(ExerciseBean_List_Typing);
            // The paid lists are read back by getExerciseListMcqPaid, getExerciseListMcqpaid and
            // getExerciseListTypingpaid.
            String ExerciseListmcqpaid = gson.toJson(ExerciseBean_List_Mcq_paid);
            String ExerciseListtypingpaid = gson.toJson(ExerciseBean_List_Typing_paid);

            editor.putString(ResponseString.PH_EXERCISE_LIST,ExerciseList);
            editor.putString(ResponseString.PH_EXERCISE_LIST_MCQ,ExerciseListMcq);
            editor.putString(ResponseString.PH_EXERCISE_LIST_TYPING,ExerciseListTyping);
            editor.putString(ResponseString.PH_EXERCISE_LIST_MCQ_PAID,ExerciseListmcqpaid);
            editor.putString(ResponseString.PH_EXERCISE_LIST_TYPING_PAID,ExerciseListtypingpaid);

            // All five keys are committed in one step; an exception anywhere above skips the
            // commit and is only printed.
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores seven composition lists. The typing lists are split across four numbered keys, with
     * the third and fourth under paid keys. The parameter order puts the paid MCQ list third,
     * ahead of the typing lists, so callers must match this order and not the five-list pattern of
     * the other sections.
     */
    public static void addComputationDataGrammarPlusComposition(List<ExerciseBean> GrammarPlus_Composition_ExerciseBean_List,
                                                                List<ExerciseBean> GrammarPlus_Composition_ExerciseBean_List_Mcq,
                                                                List<ExerciseBean> GrammarPlus_Composition_ExerciseBean_List_Mcq_Paid,
                                                                List<ExerciseBean> GrammarPlus_Composition_Exercise_1_Bean_List_Typing,
                                                                List<ExerciseBean> GrammarPlus_Composition_Exercise_2_Bean_List_Typing,
                                                                List<ExerciseBean> GrammarPlus_Composition_Exercise_3_Bean_List_Typing_Paid,
                                                                List<ExerciseBean> GrammarPlus_Composition_Exercise_4_Bean_List_Typing_Paid,
                                                                Context context) {
        try {

            Gson gson = new Gson();

            // Each list becomes JSON text, so null lists are stored as "null" and empty ones as
            // "[]".
            String GrammarPlusCompositionExerciseList = gson.toJson(GrammarPlus_Composition_ExerciseBean_List);
            String GrammarPlusCompositionExerciseListMcq = gson.toJson(GrammarPlus_Composition_ExerciseBean_List_Mcq);
            String GrammarPlusCompositionExerciseListMcqPaid = gson.toJson(GrammarPlus_Composition_ExerciseBean_List_Mcq_Paid);
            String GrammarPlusCompositionExerciseOneListTyping = gson.toJson(GrammarPlus_Composition_Exercise_1_Bean_List_Typing);
            String GrammarPlusCompositionExerciseTwoListTyping = gson.toJson(GrammarPlus_Composition_Exercise_2_Bean_List_Typing);
            String GrammarPlusCompositionExerciseThreeListTypingPaid = gson.toJson(GrammarPlus_Composition_Exercise_3_Bean_List_Typing_Paid);
            String GrammarPlusCompositionExerciseFourListTypingPaid = gson.toJson(GrammarPlus_Composition_Exercise_4_Bean_List_Typing_Paid);

            editor.putString(ResponseString.PH_GRAMMAR_PLUS_COMPOSITION_EXERCISE_LIST,GrammarPlusCompositionExerciseList);
            editor.putString(ResponseString.PH_GRAMMAR_PLUS_COMPOSITION_EXERCISE_LIST_MCQ,GrammarPlusCompositionExerciseListMcq);
            editor.putString(ResponseString.PH_GRAMMAR_PLUS_COMPOSITION_EXERCISE_LIST_MCQ_PAID,GrammarPlusCompositionExerciseListMcqPaid);
            editor.putString(ResponseString.PH_GRAMMAR_PLUS_COMPOSITION_EXERCISE_1_LIST_TYPING,GrammarPlusCompositionExerciseOneListTyping);
            editor.putString(ResponseString.PH_GRAMMAR_PLUS_COMPOSITION_EXERCISE_2_LIST_TYPING,GrammarPlusCompositionExerciseTwoListTyping);
            editor.putString(ResponseString.PH_GRAMMAR_PLUS_COMPOSITION_EXERCISE_3_LIST_TYPING_PAID,GrammarPlusCompositionExerciseThreeListTypingPaid);
            editor.putString(ResponseString.PH_GRAMMAR_PLUS_COMPOSITION_EXERCISE_4_LIST_TYPING_PAID,GrammarPlusCompositionExerciseFourListTypingPaid);

            // One commit for all seven keys, which the getGrammarPlusComposition getters further
            // down read back.
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same five-key pattern as the paid addComputationData overload: full, MCQ, typing, then MCQ
     * paid and typing paid. Here the parameter order matches that key order.
     */
    public static void addComputationDataGrammarPlusComprehension(List<ExerciseBean> GrammarPlus_Comprehension_ExerciseBean_List,
                                                                  List<ExerciseBean> GrammarPlus_Comprehension_ExerciseBean_List_Mcq,
                                                                  List<ExerciseBean> GrammarPlus_Comprehension_ExerciseBean_List_Typing,
                                                                  List<ExerciseBean> GrammarPlus_Comprehension_ExerciseBean_List_Mcq_Paid,
                                                                  List<ExerciseBean> GrammarPlus_Comprehension_ExerciseBean_List_Typing_Paid,
                                                                  Context context) {
        try {

            Gson gson = new Gson();

            String GrammarPlusComprehensionExerciseList = gson.toJson(GrammarPlus_Comprehension_ExerciseBean_List);
            String GrammarPlusComprehensionExerciseListMcq = gson.toJson(GrammarPlus_Comprehension_ExerciseBean_List_Mcq);
            String GrammarPlusComprehensionExerciseListTyping = gson.toJson(GrammarPlus_Comprehension_ExerciseBean_List_Typing);
            String GrammarPlusComprehensionExerciseListMcqPaid = gson.toJson(GrammarPlus_Comprehension_ExerciseBean_List_Mcq_Paid);
            String GrammarPlusComprehensionExerciseListTypingPaid = gson.toJson(GrammarPlus_Comprehension_ExerciseBean_List_Typing_Paid);

            editor.putString(ResponseString.PH_GRAMMAR_PLUS_COMPREHENSION_EXERCISE_LIST,GrammarPlusComprehensionExerciseList);
            editor.putString(ResponseString.PH_GRAMMAR_PLUS_COMPREHENSION_EXERCISE_LIST_MCQ,GrammarPlusComprehensionExerciseListMcq);
            editor.putString(ResponseString.PH_GRAMMAR_PLUS_COMPREHENSION_EXERCISE_LIST_TYPING,GrammarPlusComprehensionExerciseListTyping);
            editor.putString(ResponseString.PH_GRAMMAR_PLUS_COMPREHENSION_EXERCISE_LIST_MCQ_PAID,GrammarPlusComprehensionExerciseListMcqPaid);
            editor.putString(ResponseString.PH_GRAMMAR_PLUS_COMPREHENSION_EXERCISE_LIST_TYPING_PAID,GrammarPlusComprehensionExerciseListTypingPaid);

            // The five comprehension keys are committed together; a failure is printed and the
            // earlier values stay.
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors the comprehension method for the vocabulary section, storing five JSON lists under
     * the grammar-plus vocabulary keys.
     */
    public static void addComputationDataGrammarPlusVocabulary(List<ExerciseBean> GrammarPlus_Vocabulary_ExerciseBean_List,
                                                               List<ExerciseBean> GrammarPlus_Vocabulary_ExerciseBean_List_Mcq,
                                                               List<ExerciseBean> GrammarPlus_Vocabulary_ExerciseBean_List_Typing,
                                                               List<ExerciseBean> GrammarPlus_Vocabulary_ExerciseBean_List_Mcq_Paid,
                                                               List<ExerciseBean> GrammarPlus_Vocabulary_ExerciseBean_List_Typing_Paid,
                                                               Context context) {
        try {

            Gson gson = new Gson();

            String GrammarPlusVocabularyExerciseList = gson.toJson(GrammarPlus_Vocabulary_ExerciseBean_List);
            String GrammarPlusVocabularyExerciseListMcq = gson.toJson(GrammarPlus_Vocabulary_ExerciseBean_List_Mcq);
            String GrammarPlusVocabularyExerciseListTyping = gson.toJson(GrammarPlus_Vocabulary_ExerciseBean_List_Typing);
            String GrammarPlusVocabularyExerciseListMcqPaid = gson.toJson(GrammarPlus_Vocabulary_ExerciseBean_List_Mcq_Paid);
            String GrammarPlusVocabularyExerciseListTypingPaid = gson.toJson(GrammarPlus_Vocabulary_ExerciseBean_List_Typing_Paid);

            editor.putString(ResponseString.PH_GRAMMAR_PLUS_VOCABULARY_EXERCISE_LIST,GrammarPlusVocabularyExerciseList);
            editor.putString(ResponseString.PH_GRAMMAR_PLUS_VOCABULARY_EXERCISE_LIST_MCQ,GrammarPlusVocabularyExerciseListMcq);
            editor.putString(ResponseString.PH_GRAMMAR_PLUS_VOCABULARY_EXERCISE_LIST_TYPING,GrammarPlusVocabularyExerciseListTyping);
            editor.putString(ResponseString.PH_GRAMMAR_PLUS_VOCABULARY_EXERCISE_LIST_MCQ_PAID,GrammarPlusVocabularyExerciseListMcqPaid);
            editor.putString(ResponseString.PH_GRAMMAR_PLUS_VOCABULARY_EXERCISE_LIST_TYPING_PAID,GrammarPlusVocabularyExerciseListTypingPaid);

            // Commits all five vocabulary keys at once, matched by the getGrammarPlusVocabulary
            // getters.
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stores 16 keys in one call: the chapter list, then five lists each for comprehension,
     * grammar and vocabulary. Within each section the order is full, MCQ, typing, MCQ paid, typing
     * paid. The chapter list holds EnglishChapterBean items while the other fifteen hold
     * ExerciseBean.
     */
    public static void addComputationDataEnglish(List<EnglishChapterBean> English_ChapterBean_List,
                                                 List<ExerciseBean> Comprehension_ExerciseBean_List,
                                                 List<ExerciseBean> Comprehension_ExerciseBean_List_Mcq,
                                                 List<ExerciseBean> Comprehension_ExerciseBean_List_Typing,
                                                 List<ExerciseBean> Comprehension_ExerciseBean_List_Mcq_Paid,
                                                 List<ExerciseBean> Comprehension_ExerciseBean_List_Typing_Paid,
                                                 List<ExerciseBean> Grammar_ExerciseBean_List,
                                                 List<ExerciseBean> Grammar_ExerciseBean_List_Mcq,
                                                 List<ExerciseBean> Grammar_ExerciseBean_List_Typing,
                                                 List<ExerciseBean> Grammar_ExerciseBean_List_Mcq_Paid,
                                                 List<ExerciseBean> Grammar_ExerciseBean_List_Typing_Paid,
                                                 List<ExerciseBean> Vocab_ExerciseBean_List,
                                                 List<ExerciseBean> Vocab_ExerciseBean_List_Mcq,
                                                 List<ExerciseBean> Vocab_ExerciseBean_List_Typing,
                                                 List<ExerciseBean> Vocab_ExerciseBean_List_Mcq_Paid,
                                                 List<ExerciseBean> Vocab_ExerciseBean_List_Typing_Paid,
                                                 Context context
    ) {


        try {

            Gson gson = new Gson();

            // The chapter list is serialised with the same Gson instance; Gson writes each bean's
            // fields without needing the list's generic type.
            String EnglishChaptersList = gson.toJson(English_ChapterBean_List);
            String ComprehensionExerciseList = gson.toJson(Comprehension_ExerciseBean_List);
            String ComprehensionExerciseListMcq = gson.toJson(Comprehension_ExerciseBean_List_Mcq);
            String ComprehensionExerciseListTyping = gson.toJson(Comprehension_ExerciseBean_List_Typing);
            String ComprehensionExerciseListMcqPaid = gson.toJson(Comprehension_ExerciseBean_List_Mcq_Paid);
            String ComprehensionExerciseListTypingPaid = gson.toJson(Comprehension_ExerciseBean_List_Typing_Paid);
            String GrammarExerciseList = gson.toJson(Grammar_ExerciseBean_List);
            String GrammarExerciseListMcq = gson.toJson(Grammar_ExerciseBean_List_Mcq);
            String GrammarExerciseListTyping = gson.toJson(Grammar_ExerciseBean_List_Typing);
            String GrammarExerciseListMcqPaid = gson.toJson(Grammar_ExerciseBean_List_Mcq_Paid);
            String GrammarExerciseListTypingPaid = gson.toJson(Grammar_ExerciseBean_List_Typing_Paid);
            String VocabExerciseList = gson.toJson(Vocab_ExerciseBean_List);
            String VocabExerciseListMcq = gson.toJson(Vocab_ExerciseBean_List_Mcq);
            String VocabExerciseListTyping = gson.toJson(Vocab_ExerciseBean_List_Typing);
            String VocabExerciseListMcqPaid = gson.toJson(Vocab_ExerciseBean_List_Mcq_Paid);
            String VocabExerciseListTypingPaid = gson.toJson(Vocab_ExerciseBean_List_Typing_Paid);

            // Keys are written in the same section order as the parameters. A misplaced argument
            // would silently store one section's list under another section's key.
            editor.putString(ResponseString.PH_ENGLISH_CHAPTER_LIST,EnglishChaptersList);
            editor.putString(ResponseString.PH_COMPREHENSION_EXERCISE_LIST,ComprehensionExerciseList);
            editor.putString(ResponseString.PH_COMPREHENSION_EXERCISE_LIST_MCQ,ComprehensionExerciseListMcq);
            editor.putString(ResponseString.PH_COMPREHENSION_EXERCISE_LIST_TYPING,ComprehensionExerciseListTyping);
            editor.putString(ResponseString.PH_COMPREHENSION_EXERCISE_LIST_MCQ_PAID,ComprehensionExerciseListMcqPaid);
            editor.putString(ResponseString.PH_COMPREHENSION_EXERCISE_LIST_TYPING_PAID,ComprehensionExerciseListTypingPaid);
            editor.putString(ResponseString.PH_GRAMMAR_EXERCISE_LIST,GrammarExerciseList);
            editor.putString(ResponseString.PH_GRAMMAR_EXERCISE_LIST_MCQ,GrammarExerciseListMcq);
            editor.putString(ResponseString.PH_GRAMMAR_EXERCISE_LIST_TYPING,GrammarExerciseListTyping);
            editor.putString(ResponseString.PH_GRAMMAR_EXERCISE_LIST_MCQ_PAID,GrammarExerciseListMcqPaid);
            editor.putString(ResponseString.PH_GRAMMAR_EXERCISE_LIST_TYPING_PAID,GrammarExerciseListTypingPaid);
            /////////vocab
            editor.putString(ResponseString.PH_VOCAB_EXERCISE_LIST,VocabExerciseList);
            editor.putString(ResponseString.PH_VOCAB_EXERCISE_LIST_MCQ,VocabExerciseListMcq);
            editor.putString(ResponseString.PH_VOCAB_EXERCISE_LIST_TYPING,VocabExerciseListTyping);
            editor.putString(ResponseString.PH_VOCAB_EXERCISE_LIST_MCQ_PAID,VocabExerciseListMcqPaid);
            editor.putString(ResponseString.PH_VOCAB_EXERCISE_LIST_TYPING_PAID,VocabExerciseListTypingPaid);
            // A single commit applies all 16 keys together.
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Commits the name straight away; getSubjectName reads it back.
     */
    public static void setSubjectName(String name, Context context) {
        editor.putString(ResponseString.PH_SUBJECT_NAME,name);
        editor.commit();
    }
    public static String getSubjectName (Context context) {
        // The contains check plus the "" fallback means a missing key and a stored empty string
        // both come back as "", never null.
        return settings.contains(ResponseString.PH_SUBJECT_NAME)
                ? settings.getString(ResponseString.PH_SUBJECT_NAME,"")
                : "";
    }

    public static String getChapterName (Context context) {
        // Follows the same contains-then-read pattern, returning "" when the chapter name key was
        // never stored.
        return settings.contains(ResponseString.PH_CHAPTER_NAME)
                ? settings.getString(ResponseString.PH_CHAPTER_NAME,"")
                : "";
    }


    public static void storeFileFolderName(String name,Context context){
        // The folder name is committed at once and read back through getFileFolderName.
        editor.putString(ResponseString.PH_FILE_FOLDER_NAME,name);
        editor.commit();
    }

    public static String getFileFolderName(Context context){

        // Returns "" when no folder name has been stored, so callers building paths from it get an
        // empty segment rather than null.
        return settings.contains(ResponseString.PH_FILE_FOLDER_NAME)
                ? settings.getString(ResponseString.PH_FILE_FOLDER_NAME,"")
                : "";

    }

    public static String getExerciseList(Context context) {
        // Returns the JSON text written by addComputationData, which the caller must parse. An
        // empty result means nothing was stored, while "null" means a null list was stored.
        return settings.contains(ResponseString.PH_EXERCISE_LIST)
                ? settings.getString(ResponseString.PH_EXERCISE_LIST,"")
                : "";
    }

    public static String getExerciseListMcq(Context context) {
        // Reads the MCQ list written by either addComputationData overload; whichever overload ran
        // last decides its contents.
        return settings.contains(ResponseString.PH_EXERCISE_LIST_MCQ)
                ? settings.getString(ResponseString.PH_EXERCISE_LIST_MCQ,"")
                : "";
    }
    public static String getExerciseListMcqPaid(Context context) {
        // Reads the same key as getExerciseListMcqpaid, so both return identical text.
        return settings.contains(ResponseString.PH_EXERCISE_LIST_MCQ_PAID)
                ? settings.getString(ResponseString.PH_EXERCISE_LIST_MCQ_PAID,"")
                : "";
    }

    /**
     * Replaces the whole stored billing list with the JSON form of the given list and commits.
     */
    public static void setbookbillinglist(ArrayList<BookBilling>bookBillingArrayList){
        String bookbillinglistgson=new Gson().toJson(bookBillingArrayList);
        editor.putString(ResponseString.BOOKBILLINGDATA,bookbillinglistgson);
        editor.commit();
    }

    public static  ArrayList<BookBilling> getbookbillinglist(){
        // With nothing stored the default "" is handed to Gson, and Gson returns null for empty
        // input. Callers must handle a null list.
        String getbookbillinglist=settings.getString(ResponseString.BOOKBILLINGDATA,"");
        // The anonymous TypeToken subclass keeps the ArrayList<BookBilling> element type past
        // erasure, so Gson builds BookBilling objects and not generic maps.
        ArrayList<BookBilling> getbookbillingarraylist=new Gson().fromJson(getbookbillinglist, new TypeToken<ArrayList<BookBilling>>(){}.getType());
        return getbookbillingarraylist;
    }
    /**
     * Updates one billing entry by reading the stored list, replacing one element and writing the
     * whole list back. This needs a list to have been stored already and position to lie in 0 to
     * size-1. With no list stored the parsed value is null and set throws; a position of 3 on a
     * three-item list throws IndexOutOfBoundsException.
     */
    public static  void setBookBillingstatus(int position,BookBilling bookBilling){
        String getbookbillinglist=settings.getString(ResponseString.BOOKBILLINGDATA,"");
        ArrayList<BookBilling> getbookbillingarraylist=new Gson().fromJson(getbookbillinglist, new TypeToken<ArrayList<BookBilling>>(){}.getType());
        // set replaces in place, so the list size does not change. For a list of three, position 1
        // swaps the second entry and the rest stay put.
        getbookbillingarraylist.set(position,bookBilling);
        String bookbillinglistgson=new Gson().toJson(getbookbillingarraylist);
        // The rewritten JSON overwrites the old list in full, then commits.
        editor.putString(ResponseString.BOOKBILLINGDATA,bookbillinglistgson);
        editor.commit();
    }

    /**
     * Returns the typing-list JSON from either addComputationData overload, or "" when none was
     * stored.
     */
    public static String getExerciseListTyping(Context context) {
        return settings.contains(ResponseString.PH_EXERCISE_LIST_TYPING)
                ? settings.getString(ResponseString.PH_EXERCISE_LIST_TYPING,"")
                : "";
    }
    /**
     * Same key as getExerciseListMcqPaid, so the two methods are interchangeable.
     */
    public static String getExerciseListMcqpaid(Context context) {
        return settings.contains(ResponseString.PH_EXERCISE_LIST_MCQ_PAID)
                ? settings.getString(ResponseString.PH_EXERCISE_LIST_MCQ_PAID,"")
                : "";
    }
    /**
     * Reads the paid typing list, which only the five-list addComputationData overload writes.
     */
    public static String getExerciseListTypingpaid(Context context) {
        return settings.contains(ResponseString.PH_EXERCISE_LIST_TYPING_PAID)
                ? settings.getString(ResponseString.PH_EXERCISE_LIST_TYPING_PAID,"")
                : "";
    }
    /**
     * Returns the chapter JSON from addComputationDataEnglish. Its items are EnglishChapterBean,
     * so it must be parsed with that type and not ExerciseBean.
     */
    public static String getEnglishChapterList(Context context) {
        return settings.contains(ResponseString.PH_ENGLISH_CHAPTER_LIST)
                ? settings.getString(ResponseString.PH_ENGLISH_CHAPTER_LIST,"")
                : "";
    }
    /**
     * The comprehension getters that follow each read one of the five comprehension keys written
     * by addComputationDataEnglish, returning "" when absent.
     */
    public static String getCompExerciseList(Context context) {
        return settings.contains(ResponseString.PH_COMPREHENSION_EXERCISE_LIST)
                ? settings.getString(ResponseString.PH_COMPREHENSION_EXERCISE_LIST,"")
                : "";
    }
    public static String getCompExerciseListMcq(Context context) {
        return settings.contains(ResponseString.PH_COMPREHENSION_EXERCISE_LIST_MCQ)
                ? settings.getString(ResponseString.PH_COMPREHENSION_EXERCISE_LIST_MCQ,"")
                : "";
    }
    /**
     * Returns the paid comprehension MCQ list, stored fourth in addComputationDataEnglish's
     * comprehension group.
     */
    public static String getCompExerciseListMcqPaid(Context context) {
        return settings.contains(ResponseString.PH_COMPREHENSION_EXERCISE_LIST_MCQ_PAID)
                ? settings.getString(ResponseString.PH_COMPREHENSION_EXERCISE_LIST_MCQ_PAID,"")
                : "";
    }
    public static String getCompExerciseListTyping(Context context) {
        return settings.contains(ResponseString.PH_COMPREHENSION_EXERCISE_LIST_TYPING)
                ? settings.getString(ResponseString.PH_COMPREHENSION_EXERCISE_LIST_TYPING,"")
                : "";
    }
    /**
     * Reads the last of the five comprehension keys, the paid typing list.
     */
    public static String getCompExerciseListTypingPaid(Context context) {
        return settings.contains(ResponseString.PH_COMPREHENSION_EXERCISE_LIST_TYPING_PAID)
                ? settings.getString(ResponseString.PH_COMPREHENSION_EXERCISE_LIST_TYPING_PAID,"")
                : "";
    }
    /**
     * The grammar getters read the five grammar keys from addComputationDataEnglish, which are
     * separate from the grammar-plus keys further down.
     */
    public static String getGrammarExerciseList(Context context) {
        return settings.contains(ResponseString.PH_GRAMMAR_EXERCISE_LIST)
                ? settings.getString(ResponseString.PH_GRAMMAR_EXERCISE_LIST,"")
                : "";
    }
    public static String getGrammarExerciseListMcq(Context context) {
        return settings.contains(ResponseString.PH_GRAMMAR_EXERCISE_LIST_MCQ)
                ? settings.getString(ResponseString.PH_GRAMMAR_EXERCISE_LIST_MCQ,"")
                : "";
    }
    /**
     * Returns the paid grammar MCQ JSON, or "" before addComputationDataEnglish has run.
     */
    public static String getGrammarExerciseListMcqPaid(Context context) {
        return settings.contains(ResponseString.PH_GRAMMAR_EXERCISE_LIST_MCQ_PAID)
                ? settings.getString(ResponseString.PH_GRAMMAR_EXERCISE_LIST_MCQ_PAID,"")
                : "";
    }
    public static String getGrammarExerciseListTyping(Context context) {
        return settings.contains(ResponseString.PH_GRAMMAR_EXERCISE_LIST_TYPING)
                ? settings.getString(ResponseString.PH_GRAMMAR_EXERCISE_LIST_TYPING,"")
                : "";
    }
    /**
     * Reads the paid grammar typing list, the last key of the grammar group.
     */
    public static String getGrammarExerciseListTypingPaid(Context context) {
        return settings.contains(ResponseString.PH_GRAMMAR_EXERCISE_LIST_TYPING_PAID)
                ? settings.getString(ResponseString.PH_GRAMMAR_EXERCISE_LIST_TYPING_PAID,"")
                : "";
    }


    /**
     * The vocabulary getters read the five vocabulary keys from addComputationDataEnglish, each
     * returning "" when the key is missing.
     */
    public static String getVocabExerciseList(Context context) {
        return settings.contains(ResponseString.PH_VOCAB_EXERCISE_LIST)
                ? settings.getString(ResponseString.PH_VOCAB_EXERCISE_LIST,"")
                : "";
    }
    public static String getVocabExerciseListMcq(Context context) {
        return settings.contains(ResponseString.PH_VOCAB_EXERCISE_LIST_MCQ)
                ? settings.getString(ResponseString.PH_VOCAB_EXERCISE_LIST_MCQ,"")
                : "";
    }
    public static String getVocabExerciseListTyping(Context context) {
        return settings.contains(ResponseString.PH_VOCAB_EXERCISE_LIST_TYPING)
                ? settings.getString(ResponseString.PH_VOCAB_EXERCISE_LIST_TYPING,"")
                : "";
    }
    /**
     * Paid vocabulary MCQ list, stored fourth in the vocabulary group.
     */
    public static String getVocabExerciseListMcqPaid(Context context) {
        return settings.contains(ResponseString.PH_VOCAB_EXERCISE_LIST_MCQ_PAID)
                ? settings.getString(ResponseString.PH_VOCAB_EXERCISE_LIST_MCQ_PAID,"")
                : "";
    }
    /**
     * Final vocabulary key, the paid typing list.
     */
    public static String getVocabExerciseListTypingPaid(Context context) {
        return settings.contains(ResponseString.PH_VOCAB_EXERCISE_LIST_TYPING_PAID)
                ? settings.getString(ResponseString.PH_VOCAB_EXERCISE_LIST_TYPING_PAID,"")
                : "";
    }

    /////////// Grammar Plus composition  //////////

    public static String getGrammarPlusCompositionExerciseList(Context context) {
        // Reads the composition keys written by addComputationDataGrammarPlusComposition. Each
        // returns raw JSON, or "" before that method has run.
        return settings.contains(ResponseString.PH_GRAMMAR_PLUS_COMPOSITION_EXERCISE_LIST)
                ? settings.getString(ResponseString.PH_GRAMMAR_PLUS_COMPOSITION_EXERCISE_LIST,"")
                : "";
    }
    public static String getGrammarPlusCompositionExerciseListMcq(Context context) {
        return settings.contains(ResponseString.PH_GRAMMAR_PLUS_COMPOSITION_EXERCISE_LIST_MCQ)
                ? settings.getString(ResponseString.PH_GRAMMAR_PLUS_COMPOSITION_EXERCISE_LIST_MCQ,"")
                : "";
    }
    public static String getGrammarPlusCompositionExerciseListMcqPaid(Context context) {
        return settings.contains(ResponseString.PH_GRAMMAR_PLUS_COMPOSITION_EXERCISE_LIST_MCQ_PAID)
                ? settings.getString(ResponseString.PH_GRAMMAR_PLUS_COMPOSITION_EXERCISE_LIST_MCQ_PAID,"")
                : "";
    }
    /**
     * Typing exercise one, the first of the four numbered composition typing keys.
     */
    public static String getGrammarPlusCompositionExerciseOneListTyping(Context context) {
        return settings.contains(ResponseString.PH_GRAMMAR_PLUS_COMPOSITION_EXERCISE_1_LIST_TYPING)
                ? settings.getString(ResponseString.PH_GRAMMAR_PLUS_COMPOSITION_EXERCISE_1_LIST_TYPING,"")
                : "";
    }
    /**
     * Typing exercise two, the last of the numbered composition typing lists that are not paid.
     */
    public static String getGrammarPlusCompositionExerciseTwoListTyping(Context context) {
        return settings.contains(ResponseString.PH_GRAMMAR_PLUS_COMPOSITION_EXERCISE_2_LIST_TYPING)
                ? settings.getString(ResponseString.PH_GRAMMAR_PLUS_COMPOSITION_EXERCISE_2_LIST_TYPING,"")
                : "";
    }

    /**
     * Typing exercises three and four are stored under paid keys, and this getter and the next
     * read them.
     */
    public static String getGrammarPlusCompositionExerciseThreeListTypingPaid(Context context) {
        return settings.contains(ResponseString.PH_GRAMMAR_PLUS_COMPOSITION_EXERCISE_3_LIST_TYPING_PAID)
                ? settings.getString(ResponseString.PH_GRAMMAR_PLUS_COMPOSITION_EXERCISE_3_LIST_TYPING_PAID,"")
                : "";
    }

    /**
     * Reads the fourth composition typing list, the second paid one.
     */
    public static String getGrammarPlusCompositionExerciseFourListTypingPaid(Context context) {
        return settings.contains(ResponseString.PH_GRAMMAR_PLUS_COMPOSITION_EXERCISE_4_LIST_TYPING_PAID)
                ? settings.getString(ResponseString.PH_GRAMMAR_PLUS_COMPOSITION_EXERCISE_4_LIST_TYPING_PAID,"")
                : "";
    }

    /////////// Grammar Plus comprehension  //////////
    public static String getGrammarPlusComprehensionExerciseList(Context context) {
        // Reads the comprehension keys written by addComputationDataGrammarPlusComprehension; ""
        // means that method has not run.
        return settings.contains(ResponseString.PH_GRAMMAR_PLUS_COMPREHENSION_EXERCISE_LIST)
                ? settings.getString(ResponseString.PH_GRAMMAR_PLUS_COMPREHENSION_EXERCISE_LIST,"")
                : "";
    }
    public static String getGrammarPlusComprehensionExerciseListMcq(Context context) {
        return settings.contains(ResponseString.PH_GRAMMAR_PLUS_COMPREHENSION_EXERCISE_LIST_MCQ)
                ? settings.getString(ResponseString.PH_GRAMMAR_PLUS_COMPREHENSION_EXERCISE_LIST_MCQ,"")
                : "";
    }
    /**
     * Paid MCQ comprehension list from the grammar-plus group.
     */
    public static String getGrammarPlusComprehensionExerciseListMcqPaid(Context context) {
        return settings.contains(ResponseString.PH_GRAMMAR_PLUS_COMPREHENSION_EXERCISE_LIST_MCQ_PAID)
                ? settings.getString(ResponseString.PH_GRAMMAR_PLUS_COMPREHENSION_EXERCISE_LIST_MCQ_PAID,"")
                : "";
    }
    public static String getGrammarPlusComprehensionExerciseListTyping(Context context) {
        return settings.contains(ResponseString.PH_GRAMMAR_PLUS_COMPREHENSION_EXERCISE_LIST_TYPING)
                ? settings.getString(ResponseString.PH_GRAMMAR_PLUS_COMPREHENSION_EXERCISE_LIST_TYPING,"")
                : "";
    }
    /**
     * Last grammar-plus comprehension key, the paid typing list.
     */
    public static String getGrammarPlusComprehensionExerciseListTypingPaid(Context context) {
        return settings.contains(ResponseString.PH_GRAMMAR_PLUS_COMPREHENSION_EXERCISE_LIST_TYPING_PAID)
                ? settings.getString(ResponseString.PH_GRAMMAR_PLUS_COMPREHENSION_EXERCISE_LIST_TYPING_PAID,"")
                : "";
    }


    /////////// Grammar Plus vocabulary  //////////
    public static String getGrammarPlusVocabularyExerciseList(Context context) {
        // Reads the vocabulary keys written by addComputationDataGrammarPlusVocabulary, returning
        // raw JSON or "".
        return settings.contains(ResponseString.PH_GRAMMAR_PLUS_VOCABULARY_EXERCISE_LIST)
                ? settings.getString(ResponseString.PH_GRAMMAR_PLUS_VOCABULARY_EXERCISE_LIST,"")
                : "";
    }
    public static String getGrammarPlusVocabularyExerciseListMcq(Context context) {
        return settings.contains(ResponseString.PH_GRAMMAR_PLUS_VOCABULARY_EXERCISE_LIST_MCQ)
                ? settings.getString(ResponseString.PH_GRAMMAR_PLUS_VOCABULARY_EXERCISE_LIST_MCQ,"")
                : "";
    }
    /**
     * Paid MCQ vocabulary list from the grammar-plus group.
     */
    public static String getGrammarPlusVocabularyExerciseListMcqPaid(Context context) {
        return settings.contains(ResponseString.PH_GRAMMAR_PLUS_VOCABULARY_EXERCISE_LIST_MCQ_PAID)
                ? settings.getString(ResponseString.PH_GRAMMAR_PLUS_VOCABULARY_EXERCISE_LIST_MCQ_PAID,"")
                : "";
    }
    public static String getGrammarPlusVocabularyExerciseListTyping(Context context) {
        return settings.contains(ResponseString.PH_GRAMMAR_PLUS_VOCABULARY_EXERCISE_LIST_TYPING)
                ? settings.getString(ResponseString.PH_GRAMMAR_PLUS_VOCABULARY_EXERCISE_LIST_TYPING,"")
                : "";
    }
    /**
     * Last grammar-plus vocabulary key; like every getter here it returns "" and not null when
     * nothing was stored.
     */
    public static String getGrammarPlusVocabularyExerciseListTypingPaid(Context context) {
        return settings.contains(ResponseString.PH_GRAMMAR_PLUS_VOCABULARY_EXERCISE_LIST_TYPING_PAID)
                ? settings.getString(ResponseString.PH_GRAMMAR_PLUS_VOCABULARY_EXERCISE_LIST_TYPING_PAID,"")
                : "";
    }

}
