/*
 * Robolectric tests that walk the book screens from a book id down to a chapter's exercise tiles.
 * The Screens helpers open a book, tap list rows and follow the started activities. The tests
 * cover the three book layouts (plain, multiple with themes, and Grammar Plus), a chapter screen
 * built from preferences alone, empty exercises, and what the chapter parser stores. Expected
 * titles and counts are those of the books named by their ids here.
 */
package com.raldebex.practiceapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;

import com.google.gson.Gson;
import com.raldebex.practiceapp.bean.EnglishChapterBean;
import com.raldebex.practiceapp.bean.ExerciseBean;
import com.raldebex.practiceapp.helper.PreferencesHelper;
import com.raldebex.practiceapp.model.ResponseString;
import com.raldebex.practiceapp.parse.ParseContent;
import com.raldebex.practiceapp.ui.ThemeActivity;
import com.raldebex.practiceapp.ui.exercises.EnglishExerciseListActivity;
import com.raldebex.practiceapp.ui.exercises.ExerciseListActivity;
import com.raldebex.practiceapp.ui.exercises.GrammarPlusExerciseListActivity;
import com.raldebex.practiceapp.ui.exercises.McqAndTimingActivity;
import com.raldebex.practiceapp.ui.exercises.PDFandExerciseActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import static com.raldebex.practiceapp.Screens.assertScreen;
import static com.raldebex.practiceapp.Screens.list;
import static com.raldebex.practiceapp.Screens.next;
import static com.raldebex.practiceapp.Screens.openBook;
import static com.raldebex.practiceapp.Screens.tapRow;
import static com.raldebex.practiceapp.Screens.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class BooksTest {
    /**
     * This application context is used to read and write preferences.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** The chapter's tiles: free ones open (alpha 1), paid ones of an unpaid book dimmed (0.5). */
    private void assertTiles(Activity tiles, String chapter, float... alphas) {
        assertScreen(McqAndTimingActivity.class, tiles);
        assertEquals(chapter, title(tiles));
        RecyclerView grid = list(tiles, R.id.mRecyclerView);
        // The tile count must equal the number of alphas given, so a missing or extra tile fails
        // before any alpha is checked.
        assertEquals(alphas.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < alphas.length; i++) {
            // The 0.01 tolerance absorbs float rounding of the alpha.
            assertEquals(alphas[i], grid.findViewHolderForAdapterPosition(i).itemView.getAlpha(), 0.01);
        }
    }

    @Test
    public void plainBookListsItsChaptersAndTheirTiles() throws Exception {
        Activity chapters = openBook("s2_bk6_bio");
        assertScreen(ExerciseListActivity.class, chapters);
        assertEquals("Living Science 6: Biology", title(chapters));
        // This book opens straight to its chapter list, which has two chapters.
        assertEquals(2, list(chapters, R.id.lvExercise).getAdapter().getItemCount());

        // Row 1 is the second chapter. Its four tiles are two free ones followed by two paid ones.
        Activity tiles = tapRow(chapters, R.id.lvExercise, 1, R.id.txtExerciseListItem);
        assertTiles(tiles, "Plants around us", 1f, 1f, 0.5f, 0.5f);
        // Back from the tiles starts the chapter list again rather than only closing the tiles
        // screen.
        tiles.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertScreen(ExerciseListActivity.class, next(tiles));
    }

    @Test
    public void multipleBookOpensThemesThenChaptersAndEnglishExercises() throws Exception {
        // A multiple book's chapter screen forwards at once to its theme list, so the test follows
        // the next started activity.
        Activity themes = next(openBook("s7_bk1_sem1"));
        assertScreen(ThemeActivity.class, themes);
        assertEquals("Splash 1: Semester 1", title(themes));
        assertEquals(2, list(themes, R.id.lvThemes).getAdapter().getItemCount());

        // Theme row 1 is Mathematics and row 0 is English.
        Activity maths = tapRow(themes, R.id.lvThemes, 1, R.id.txtThemeListItem);
        assertEquals("Mathematics", title(maths));
        assertTiles(tapRow(maths, R.id.lvExercise, 0, R.id.txtExerciseListItem), "Numbers up to 100", 1f, 1f, 0.5f, 0.5f);

        Activity english = tapRow(themes, R.id.lvThemes, 0, R.id.txtThemeListItem);
        assertEquals("English", title(english));
        // An English chapter leads to a list of three exercise kinds rather than straight to
        // tiles.
        Activity kinds = tapRow(english, R.id.lvExercise, 0, R.id.txtExerciseListItem);
        assertScreen(EnglishExerciseListActivity.class, kinds);
        assertEquals("The lost kite", title(kinds));
        assertEquals(3, list(kinds, R.id.lvThemes).getAdapter().getItemCount());
        Activity grammar = tapRow(kinds, R.id.lvThemes, 1, R.id.txtThemeListItem);
        // The grammar kind starts one more screen, and the tiles checked are on that screen.
        assertTiles(next(grammar), "The lost kite", 1f, 1f, 0.5f, 0.5f);
    }

    @Test
    public void multipleBookOpenedWithoutExtrasShowsItsThemes() {
        // Only the stored book id is set, as the home screen writes it. The chapter screen is then
        // built with no intent extras.
        new PreferencesHelper(app).setString(ResponseString.USER_DATA, "s7_bk1_sem1");
        assertScreen(ThemeActivity.class, next(Robolectric.buildActivity(ExerciseListActivity.class).setup().get()));
    }

    @Test
    public void anExerciseWithoutQuestionsShowsNoTiles() {
        // One exercise whose two question lists each hold a single blank ExerciseBean, stored as
        // the exercise list JSON.
        ExerciseBean empty = new ExerciseBean();
        empty.setItemName("Empty");
        empty.setListsofalltype(Arrays.asList(Arrays.asList(new ExerciseBean()), Arrays.asList(new ExerciseBean())));
        new PreferencesHelper(app).setString(ResponseString.PH_EXERCISE_LIST, new Gson().toJson(Collections.singletonList(empty)));
        Activity tiles = Robolectric.buildActivity(McqAndTimingActivity.class).setup().get();
        // With no questions, no adapter is attached at all, not even an empty one.
        assertNull(list(tiles, R.id.mRecyclerView).getAdapter());

        // The passage screen receives the exercise through extras instead of preferences.
        Intent passage = new Intent().putExtra("BeanObj", empty).putExtra("ISFREEORPAID", "free").putExtra("exercisenumber", "Exercise 2");
        Activity passageTiles = Robolectric.buildActivity(PDFandExerciseActivity.class, passage).setup().get();
        assertNull(list(passageTiles, R.id.mRecyclerView).getAdapter());
    }

    /**
     * One question in the chapter file's JSON shape; answerChoices is added only for multiple
     * choice.
     */
    private static JSONArray questions(String question, boolean withChoices) throws JSONException {
        JSONObject entry = new JSONObject().put("head", "Answer.").put("question", question).put("imageLink", "").put("correctAnswer", "yes");
        if (withChoices) {
            entry.put("answerChoices", new JSONArray().put("yes").put("no"));
        }
        return new JSONArray().put(entry);
    }

    /**
     * Free and paid multiple-choice and typing arrays, each holding the same single question.
     */
    private static JSONObject exercise(String question) throws JSONException {
        return new JSONObject().put("mcqQuestionArray", questions(question, true)).put("typingQuestionArray", questions(question, false))
                .put("mcqQuestionArrayPaid", questions(question, true)).put("typingQuestionArrayPaid", questions(question, false));
    }

    /** What the chapter file parser stores for the chapter screens. */
    @Test
    public void parsedChaptersKeepEachSectionOnceAndFreeExercisesPresent() throws Exception {
        // An exercise with free questions and empty paid arrays.
        JSONObject freeOnly = new JSONObject().put("itemName", "Free only").put("mcqQuestionArray", questions("Free", true))
                .put("typingQuestionArray", questions("Free", false)).put("mcqQuestionArrayPaid", new JSONArray())
                .put("typingQuestionArrayPaid", new JSONArray());
        JSONObject first = new JSONObject().put("itemName", "A")
                .put("comprehensionExercise", new JSONArray().put(exercise("A comprehension 1")).put(exercise("A comprehension 2")))
                .put("grammarExercise", new JSONArray().put(exercise("A grammar")));
        JSONObject second = new JSONObject().put("itemName", "B").put("comprehensionExercise", new JSONArray().put(exercise("B comprehension")));
        // One EXERCISE section and one ENGLISH_EXERCISE section with chapters A and B. A has two
        // comprehension exercises and one grammar exercise.
        new ParseContent(Robolectric.buildActivity(Activity.class).get()).DataComputation(new JSONArray()
                .put(new JSONObject().put("dashboardType", "EXERCISE").put("dashboardItem", new JSONArray().put(freeOnly)))
                .put(new JSONObject().put("dashboardType", "ENGLISH_EXERCISE").put("dashboardItem", new JSONArray().put(first).put(second))));

        Gson gson = new Gson();
        ExerciseBean exercise = gson.fromJson(PreferencesHelper.getExerciseList(app), ExerciseBean[].class)[0];
        // "y" marks that the free multiple-choice and typing arrays have questions.
        assertEquals("y", exercise.getMcqExerciseStatus());
        assertEquals("y", exercise.getTypingExerciseStatus());
        EnglishChapterBean[] chapters = gson.fromJson(PreferencesHelper.getEnglishChapterList(app), EnglishChapterBean[].class);
        // Both English chapters are kept, in order.
        assertEquals(2, chapters.length);
        assertEquals("B", chapters[1].getItemName());
        assertEquals("A comprehension 1", chapters[0].getCompExerciseListMcq().get(0).getExerciseListMcq().get(0).getQuestion());
        assertEquals("A grammar", chapters[0].getGrammarExerciseListMcq().get(0).getExerciseListMcq().get(0).getQuestion());
        ExerciseBean[] comprehension = gson.fromJson(PreferencesHelper.getCompExerciseList(app), ExerciseBean[].class);
        // The stored comprehension list holds chapter A's two exercises, not all three across A
        // and B. Each entry carries all four question arrays.
        assertEquals(2, comprehension.length);
        assertEquals(4, comprehension[0].getListsofalltype().size());
    }

    @Test
    public void grammarPlusBookOpensItsSections() throws Exception {
        // A Grammar Plus book lists three sections. Row 1 is COMPREHENSION, which has two
        // passages.
        Activity sections = openBook("s1_bk1");
        assertEquals("Grammar Plus 1", title(sections));
        assertEquals(3, list(sections, R.id.lvExercise).getAdapter().getItemCount());

        Activity passages = tapRow(sections, R.id.lvExercise, 1, R.id.txtExerciseListItem);
        assertScreen(GrammarPlusExerciseListActivity.class, passages);
        assertEquals("COMPREHENSION", title(passages));
        assertEquals(2, list(passages, R.id.lvExercise).getAdapter().getItemCount());
        assertTiles(tapRow(passages, R.id.lvExercise, 0, R.id.txtExerciseListItem), "Passage 1: The river", 1f, 1f, 0.5f, 0.5f);

        // The book is opened again to reach row 0, composition, and the tiles of its first entry
        // are checked.
        Activity composition = tapRow(openBook("s1_bk1"), R.id.lvExercise, 0, R.id.txtExerciseListItem);
        assertTiles(tapRow(composition, R.id.lvExercise, 0, R.id.txtExerciseListItem), "My school", 1f, 1f, 0.5f, 0.5f);
    }
}
