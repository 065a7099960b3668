/*
 * Holds the shared string values the app reads by name: preference keys, asset paths, colours,
 * service identifiers, exercise labels and category names. Each field is a plain literal and
 * nothing is computed. In the shown code, a non-empty value under PH_USER_NAME marks a registered
 * user, and REGISTRATION_STATUS and REGISTRATION_WITH are the int preference keys that drive the
 * registration retry when the network returns.
 */
package com.raldebex.practiceapp.model;

/**
 * Only GoogleProjectNo is final; the other fields are static but assignable, so they are not
 * compile-time constants, cannot serve as switch case labels, and any assignment elsewhere changes
 * the value every reader sees.
 */
public class ResponseString {

    public static String BOOKBILLINGDATA = "bookbillingdata";
    public static String USER_DATA = "userData";
    public static String APP = "PracticeApp";
    /**
     * Both asset folder paths end in a slash, so a file name is appended directly, e.g.
     * FILE_ANDROID_ASSETS_FOLDER_CHAPTERS plus "x.html" gives "PracticeApp/chapters/x.html".
     */
    public static String FILE_ANDROID_ASSETS_FOLDER = "PracticeApp/";
    public static String FILE_ANDROID_ASSETS_FOLDER_CHAPTERS = "PracticeApp/chapters/";
    public static String FILE_ANDROID_ASSETS_WEB = "file:///android_asset/PracticeApp/web/";
    /**
     * The light value repeats the dark value's six hex digits with an extra leading "80"; in the
     * #AARRGGBB form Android colour parsing accepts, that leading pair is the alpha.
     */
    public static String APP_LIGHT_COLOR = "#8020194f";
    public static String APP_DARK_COLOR = "#20194f";
    public static String REGISTRATION_APP_ID = "99";
    public static String App42API_API_KEY = "YOUR_APP42_API_KEY";
    public static String App42API_SECRET_KEY = "YOUR_APP42_SECRET_KEY";
    public static final String GoogleProjectNo = "YOUR_GOOGLE_PROJECT_NUMBER";

    /**
     * Changing any key value here makes data saved under the old string unreachable, since lookups
     * then use the new name.
     */
    public static String PH_USER_NAME = "name";
    public static String PH_SCHOOL_NAME = "schoolName";
    public static String PH_CITY = "city";
    public static String PH_OTHERCITY = "othercity";
    public static String PH_STATE = "state";
    public static String PH_OTHERSTATE = "otherstate";
    public static String PH_EMAIL = "email";
    public static String PH_REGISTER_DEVICE_ID = "registerDeviceId";
    public static String PH_REGISTER_DEVICE_NAME = "registerDeviceName";
    /**
     * Read as an int with default 0; NetworkChangeReceiver starts registration only while this is
     * 0, after setting REGISTRATION_WITH to 0.
     */
    public static String REGISTRATION_STATUS = "registrationStatus";
    public static String REGISTRATION_WITH = "registrationwith";
    public static String PH_FILE_FOLDER_NAME = "fileFolderName";
    /**
     * The value "ph_chapterName" differs from CHAPTER_NAME's "chapterName", so the two name
     * separate entries.
     */
    public static String PH_CHAPTER_NAME = "ph_chapterName";
    public static String PH_SUBJECT_NAME = "ph_SubjectName";
    /**
     * Each exercise family below has five keys: a base list, then Mcq, Typing and the paid form of
     * each, in the same order as the labels MCQ_EXERCISE to TYPING_EXERCISE_PAID.
     */
    public static String PH_EXERCISE_LIST = "ExerciseList";
    public static String PH_EXERCISE_LIST_MCQ = "ExerciseListMcq";
    public static String PH_EXERCISE_LIST_TYPING = "ExerciseListTyping";
    public static String PH_EXERCISE_LIST_MCQ_PAID = "ExerciseListMcqpaid";
    public static String PH_EXERCISE_LIST_TYPING_PAID = "ExerciseListTypingpaid";
    public static String PH_ENGLISH_CHAPTER_LIST = "EnglishChaptersList";
    public static String PH_COMPREHENSION_EXERCISE_LIST = "CompExerciseList";
    public static String PH_COMPREHENSION_EXERCISE_LIST_MCQ = "CompExerciseListMcq";
    public static String PH_COMPREHENSION_EXERCISE_LIST_TYPING = "CompExerciseListTyping";
    public static String PH_COMPREHENSION_EXERCISE_LIST_MCQ_PAID = "CompExerciseListMcqPaid";
    public static String PH_COMPREHENSION_EXERCISE_LIST_TYPING_PAID = "CompExerciseListTypingPaid";

    public static String PH_GRAMMAR_EXERCISE_LIST = "GrammarExerciseList";
    public static String PH_GRAMMAR_EXERCISE_LIST_MCQ = "GrammarExerciseListMcq";
    public static String PH_GRAMMAR_EXERCISE_LIST_TYPING = "GrammarExerciseListTyping";
    public static String PH_GRAMMAR_EXERCISE_LIST_MCQ_PAID = "GrammarExerciseListMcqPaid";
    public static String PH_GRAMMAR_EXERCISE_LIST_TYPING_PAID = "GrammarExerciseListTypingPaid";
    public static String PH_VOCAB_EXERCISE_LIST = "VocabExerciseList";
    public static String PH_VOCAB_EXERCISE_LIST_MCQ = "VocabExerciseListMcq";
    public static String PH_VOCAB_EXERCISE_LIST_TYPING = "VocabExerciseListTyping";
    public static String PH_VOCAB_EXERCISE_LIST_MCQ_PAID = "VocabExerciseListMcqPaid";
    public static String PH_VOCAB_EXERCISE_LIST_TYPING_PAID = "VocabExerciseListTypingPaid";



    //GRAMMAR PLUS SERIES
    public static String PH_GRAMMAR_PLUS_COMPOSITION_EXERCISE_LIST = "GrammarPlusCompositionExerciseList";
    /**
     * Composition breaks the five-key pattern: one MCQ list and its paid form, then four numbered
     * typing lists, the third and fourth paid, with no unnumbered typing key.
     */
    public static String PH_GRAMMAR_PLUS_COMPOSITION_EXERCISE_LIST_MCQ = "GrammarPlusCompositionExerciseListMcq";
    public static String PH_GRAMMAR_PLUS_COMPOSITION_EXERCISE_LIST_MCQ_PAID = "GrammarPlusCompositionExerciseListMcqPaid";
    public static String PH_GRAMMAR_PLUS_COMPOSITION_EXERCISE_1_LIST_TYPING = "GrammarPlusCompositionExerciseOneListTyping";
    public static String PH_GRAMMAR_PLUS_COMPOSITION_EXERCISE_2_LIST_TYPING = "GrammarPlusCompositionExerciseTwoListTyping";
    public static String PH_GRAMMAR_PLUS_COMPOSITION_EXERCISE_3_LIST_TYPING_PAID = "GrammarPlusCompositionExerciseThreeListTypingPaid";
    public static String PH_GRAMMAR_PLUS_COMPOSITION_EXERCISE_4_LIST_TYPING_PAID = "GrammarPlusCompositionExerciseFourListTypingPaid";

    //GRAMMAR PLUS COMPREHENSION
    public static String PH_GRAMMAR_PLUS_COMPREHENSION_EXERCISE_LIST = "GrammarPlusComprehensionExerciseList";
    public static String PH_GRAMMAR_PLUS_COMPREHENSION_EXERCISE_LIST_MCQ = "GrammarPlusComprehensionExerciseListMcq";
    public static String PH_GRAMMAR_PLUS_COMPREHENSION_EXERCISE_LIST_TYPING = "GrammarPlusComprehensionExerciseListTyping";
    public static String PH_GRAMMAR_PLUS_COMPREHENSION_EXERCISE_LIST_MCQ_PAID = "GrammarPlusComprehensionExerciseListMcqPaid";
    public static String PH_GRAMMAR_PLUS_COMPREHENSION_EXERCISE_LIST_TYPING_PAID = "GrammarPlusComprehensionExerciseListTypingPaid";

    //GRAMMAR PLUS VOCABULARY
    public static String PH_GRAMMAR_PLUS_VOCABULARY_EXERCISE_LIST = "GrammarPlusVocabularyExerciseList";
    public static String PH_GRAMMAR_PLUS_VOCABULARY_EXERCISE_LIST_MCQ = "GrammarPlusVocabularyExerciseListMcq";
    public static String PH_GRAMMAR_PLUS_VOCABULARY_EXERCISE_LIST_TYPING = "GrammarPlusVocabularyExerciseListTyping";
    public static String PH_GRAMMAR_PLUS_VOCABULARY_EXERCISE_LIST_MCQ_PAID = "GrammarPlusVocabularyExerciseListMcqPaid";
    public static String PH_GRAMMAR_PLUS_VOCABULARY_EXERCISE_LIST_TYPING_PAID = "GrammarPlusVocabularyExerciseListTypingPaid";

    /**
     * Exercise 1 and 2 are the MCQ and typing labels, 3 and 4 their paid forms; PDFTYPING_EXERCISE
     * is the bare word with no number.
     */
    public static String MCQ_EXERCISE = "Exercise 1";
    public static String TYPING_EXERCISE = "Exercise 2";
    public static String MCQ_EXERCISE_PAID = "Exercise 3";
    public static String TYPING_EXERCISE_PAID = "Exercise 4";

    public static String PDFTYPING_EXERCISE = "Exercise";
    public static String PDF = "Pdf";

    public static String SUBJECTFORSCORE="subjectforscore";

    /**
     * Single-letter codes; string comparisons on them are exact and case-sensitive, so "m" would
     * match neither.
     */
    public static String MOTIVATIONAL_PRO_NOTIFICATION = "M";
    public static String ENGLISH_PRO_NOTIFICATION = "E";

    public static String ASSETS_DATA_SET_STRING = "PracticeApp.xml";

    public static String VUFORIA_LICENSE_KEY = "YOUR_VUFORIA_LICENSE_KEY";


    public static String IN_APP_PURCHASE_BASE_64_KEY = "YOUR_IN_APP_PURCHASE_BASE_64_KEY";

    /**
     * The stored key is "subjectType", not the field name.
     */
    public static String SUBJECT = "subjectType";
    public static String CHAPTER_NAME = "chapterName";
    public static String DASHBOARD_ITEMS = "dashboardItems";
    public static String THEMES_ARRAY = "themesArray";
    public static String THEME_NAME = "themeName";
    public static String CLUBBED_SERIES = "Multiple";
    public static String SUBJECT_ENGLISH = "English";
    public static String GRAMMAR_PLUS_SERIES = "Grammar Plus";

    /**
     * These category names are upper case, unlike the mixed-case subject and series names above,
     * so matches against them must use the same case.
     */
    public static String COMPOSITION = "COMPOSITION";
    public static String COMPREHENSION = "COMPREHENSION";
    public static String VOCABULARY = "VOCABULARY";

    /**
     * A path relative to the assets directory, the form Typeface.createFromAsset expects.
     */
    public static String FONT_TYPE = "fonts/AppFont.ttf";

}
