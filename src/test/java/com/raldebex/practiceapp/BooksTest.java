package com.raldebex.practiceapp;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;

import com.raldebex.practiceapp.ui.ThemeActivity;
import com.raldebex.practiceapp.ui.exercises.EnglishExerciseListActivity;
import com.raldebex.practiceapp.ui.exercises.ExerciseListActivity;
import com.raldebex.practiceapp.ui.exercises.GrammarPlusExerciseListActivity;
import com.raldebex.practiceapp.ui.exercises.McqAndTimingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.raldebex.practiceapp.Screens.assertScreen;
import static com.raldebex.practiceapp.Screens.list;
import static com.raldebex.practiceapp.Screens.next;
import static com.raldebex.practiceapp.Screens.openBook;
import static com.raldebex.practiceapp.Screens.tapRow;
import static com.raldebex.practiceapp.Screens.title;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BooksTest {

    /** The chapter's tiles: free ones open (alpha 1), paid ones of an unpaid book dimmed (0.5). */
    private void assertTiles(Activity tiles, String chapter, float... alphas) {
        assertScreen(McqAndTimingActivity.class, tiles);
        assertEquals(chapter, title(tiles));
        RecyclerView grid = list(tiles, R.id.mRecyclerView);
        assertEquals(alphas.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < alphas.length; i++) {
            assertEquals(alphas[i], grid.findViewHolderForAdapterPosition(i).itemView.getAlpha(), 0.01);
        }
    }

    @Test
    public void plainBookListsItsChaptersAndTheirTiles() throws Exception {
        Activity chapters = openBook("s2_bk6_bio");
        assertScreen(ExerciseListActivity.class, chapters);
        assertEquals("Living Science 6: Biology", title(chapters));
        assertEquals(2, list(chapters, R.id.lvExercise).getAdapter().getItemCount());

        Activity tiles = tapRow(chapters, R.id.lvExercise, 1, R.id.txtExerciseListItem);
        assertTiles(tiles, "Plants around us", 1f, 1f, 0.5f, 0.5f);
        tiles.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertScreen(ExerciseListActivity.class, next(tiles));
    }

    @Test
    public void multipleBookOpensThemesThenChaptersAndEnglishExercises() throws Exception {
        Activity themes = next(openBook("s7_bk1_sem1"));
        assertScreen(ThemeActivity.class, themes);
        assertEquals("Splash 1: Semester 1", title(themes));
        assertEquals(2, list(themes, R.id.lvThemes).getAdapter().getItemCount());

        Activity maths = tapRow(themes, R.id.lvThemes, 1, R.id.txtThemeListItem);
        assertEquals("Mathematics", title(maths));
        assertTiles(tapRow(maths, R.id.lvExercise, 0, R.id.txtExerciseListItem), "Numbers up to 100", 1f, 1f, 0.5f, 0.5f);

        Activity english = tapRow(themes, R.id.lvThemes, 0, R.id.txtThemeListItem);
        assertEquals("English", title(english));
        Activity kinds = tapRow(english, R.id.lvExercise, 0, R.id.txtExerciseListItem);
        assertScreen(EnglishExerciseListActivity.class, kinds);
        assertEquals("The lost kite", title(kinds));
        assertEquals(3, list(kinds, R.id.lvThemes).getAdapter().getItemCount());
        Activity grammar = tapRow(kinds, R.id.lvThemes, 1, R.id.txtThemeListItem);
        assertTiles(next(grammar), "The lost kite", 1f, 1f, 0.5f, 0.5f);
    }

    @Test
    public void grammarPlusBookOpensItsSections() throws Exception {
        Activity sections = openBook("s1_bk1");
        assertEquals("Grammar Plus 1", title(sections));
        assertEquals(3, list(sections, R.id.lvExercise).getAdapter().getItemCount());

        Activity passages = tapRow(sections, R.id.lvExercise, 1, R.id.txtExerciseListItem);
        assertScreen(GrammarPlusExerciseListActivity.class, passages);
        assertEquals("COMPREHENSION", title(passages));
        assertEquals(2, list(passages, R.id.lvExercise).getAdapter().getItemCount());
        assertTiles(tapRow(passages, R.id.lvExercise, 0, R.id.txtExerciseListItem), "Passage 1: The river", 1f, 1f, 0.5f, 0.5f);

        Activity composition = tapRow(openBook("s1_bk1"), R.id.lvExercise, 0, R.id.txtExerciseListItem);
        assertTiles(tapRow(composition, R.id.lvExercise, 0, R.id.txtExerciseListItem), "My school", 1f, 1f, 0.5f, 0.5f);
    }
}
