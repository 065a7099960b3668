/*
 * Robolectric tests of the timed multiple-choice screen, using the first exercise of the Biology
 * book's first chapter. startExercise reaches the screen through the tiles and the start dialog.
 * tap reports which result drawable the tapped row got, and idle advances the main looper clock,
 * which runs the countdown ticks and the delayed page moves. Results, stored scores and the
 * three-attempt limit are read back afterwards.
 */
package com.raldebex.practiceapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.raldebex.practiceapp.bean.ExerciseBean;
import com.raldebex.practiceapp.bean.QuestionBean;
import com.raldebex.practiceapp.database.MyCustomDataBase;
import com.raldebex.practiceapp.helper.PreferencesHelper;
import com.raldebex.practiceapp.model.ResponseString;
import com.raldebex.practiceapp.ui.exercises.ExerciseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static android.os.Looper.getMainLooper;
import static com.raldebex.practiceapp.Screens.assertScreen;
import static com.raldebex.practiceapp.Screens.next;
import static com.raldebex.practiceapp.Screens.openBook;
import static com.raldebex.practiceapp.Screens.tapRow;
import static com.raldebex.practiceapp.Screens.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class McqTest {

    /** Food and its sources, Exercise 1: two timed questions, "b. Rice" and "b. Leaf" right. */
    private ExerciseActivity startExercise() throws Exception {
        Activity tiles = tapRow(openBook("s2_bk6_bio"), R.id.lvExercise, 0, R.id.txtExerciseListItem);
        // Tapping tile 0 opens a dialog with the timer notice before the exercise starts.
        Screens.list(tiles, R.id.mRecyclerView).findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog start = ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.on_start_timer_exercise),
                ((TextView) start.findViewById(R.id.tvAnswer)).getText().toString());
        // OK starts ExerciseActivity from the tiles screen.
        start.findViewById(R.id.btnDialogOK).performClick();
        Activity exercise = next(tiles);
        assertScreen(ExerciseActivity.class, exercise);
        assertEquals("Food and its sources", title(exercise));
        // Idling lets the pager lay out its pages before the tests read them.
        shadowOf(getMainLooper()).idle();
        return (ExerciseActivity) exercise;
    }

    private View page(int number) {
        // Page numbers count from 1: page(2) is pager item 1, as the pager assertions below show.
        return Screens.page(ExerciseActivity.pager, number);
    }

    private int tap(int number, int option) {
        ListView options = (ListView) page(number).findViewById(R.id.optionListView);
        // The position and the id are both the option index.
        options.performItemClick(options.getChildAt(option), option, option);
        // Returns the drawable resource the result box was built from, right_box or wrong_box.
        return shadowOf(options.getChildAt(option).findViewById(R.id.imgResultBox).getBackground()).getCreatedFromResId();
    }

    private void idle(long seconds) {
        // Advances the looper's clock, running every timer tick and delayed post that falls due in
        // that span.
        shadowOf(getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
    }

    @Before
    public void soundsPlay() throws Exception {
        // Robolectric's MediaPlayer fails to prepare a source that has no media info. This gives
        // every source 250 ms of sound and no preparation delay, so the answer sounds play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(250, 0));
    }

    @Test
    public void rightAnswerAndTimeOutGiveOneOfTwo() throws Exception {
        ExerciseActivity exercise = startExercise();
        assertEquals("1. Which of these do we get from plants?", ((TextView) page(1).findViewById(R.id.txtQuestionion)).getText().toString());
        assertEquals("Choose the right answer.", ((TextView) page(1).findViewById(R.id.txtHead)).getText().toString());
        idle(5);
        assertTrue(Integer.parseInt(ExerciseActivity.txtTimer.getText().toString()) <= 26);

        // Option 1, b. Rice, is the right answer.
        assertEquals(R.drawable.right_box, tap(1, 1));
        assertTrue(exercise.mPlayer.isPlaying());
        // The pager is still on the first question right after the tap, and two seconds later it
        // has moved on.
        assertEquals(0, ExerciseActivity.pager.getCurrentItem());
        idle(2);
        assertEquals(1, ExerciseActivity.pager.getCurrentItem());
        // The second question shows an image.
        assertEquals(View.VISIBLE, page(2).findViewById(R.id.layoutImage).getVisibility());

        // Nothing is tapped on question two, so its countdown runs out and the result counts one
        // right answer out of two.
        idle(31);
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) result.findViewById(R.id.tvAnswer)).getText().toString().endsWith("Result: 1/2"));
        // The score row records the result as the text "1/2" and counts it as the first attempt.
        Cursor cursor = new MyCustomDataBase(exercise).getReadableDatabase().rawQuery(
                "SELECT score, attempts FROM StudentScore", null);
        assertTrue(cursor.moveToFirst());
        assertEquals("1/2", cursor.getString(0));
        assertEquals(1, cursor.getInt(1));
        cursor.close();
        // The database file sits in the files directory, not in the default databases directory.
        assertTrue(new File(exercise.getFilesDir(), MyCustomDataBase.DATABASE_NAME).exists());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void wrongAnswerMovesOnAfterThreeSeconds() throws Exception {
        ExerciseActivity exercise = startExercise();
        // Option 0 is wrong. A wrong answer waits three seconds before moving on, one more than a
        // right answer.
        assertEquals(R.drawable.wrong_box, tap(1, 0));
        assertTrue(exercise.mPlayer.isPlaying());
        idle(2);
        assertEquals(0, ExerciseActivity.pager.getCurrentItem());
        idle(1);
        assertEquals(1, ExerciseActivity.pager.getCurrentItem());
    }

    @Test
    public void aLongOptionListMarksTheTappedRow() throws Exception {
        // There are twelve options, a to l, enough that scrolling to the last one moves the first
        // visible row.
        List<String> options = new ArrayList<>();
        options.add("a. Green leaf rawdata/leaf.png");
        for (char letter = 'b'; letter <= 'l'; letter++) {
            options.add(letter + ". Option " + letter);
        }
        QuestionBean question = new QuestionBean();
        question.setHead("Choose.");
        question.setQuestionNo("1");
        question.setQuestion("Which is last?");
        question.setImageLink("");
        question.setOptionList(options);
        question.setRightAnswer("l. Option l");
        ExerciseBean exercise = new ExerciseBean();
        exercise.setItemName("Long list");
        exercise.setExerciseListMcq(Collections.singletonList(question));
        new PreferencesHelper(RuntimeEnvironment.getApplication()).setString(ResponseString.PH_EXERCISE_LIST_MCQ,
                new Gson().toJson(Collections.singletonList(exercise)));
        Robolectric.buildActivity(ExerciseActivity.class, new Intent().putExtra("ISFREEORPAID", "free")).setup();
        shadowOf(getMainLooper()).idle();

        ListView list = (ListView) page(1).findViewById(R.id.optionListView);
        // The image path after the label is not part of the shown text.
        assertEquals("a. Green leaf", ((TextView) list.getChildAt(0).findViewById(R.id.tvRightAnswerOption)).getText().toString());
        list.setSelection(11);
        // A short idle lets the list lay out at the new scroll position.
        shadowOf(getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        assertTrue(list.getFirstVisiblePosition() > 0);
        // After scrolling, the last child is row 11, so the mark must follow the tapped row rather
        // than a child index.
        View last = list.getChildAt(list.getChildCount() - 1);
        list.performItemClick(last, 11, 11);
        // "l. Option l" equals rightAnswer, so that row gets right_box.
        assertEquals(R.drawable.right_box, shadowOf(last.findViewById(R.id.imgResultBox).getBackground()).getCreatedFromResId());
    }

    @Test
    public void backAfterAFailedSetupClosesTheScreen() {
        // With no extras and no stored exercise list, setup has nothing to show.
        ExerciseActivity exercise = Robolectric.buildActivity(ExerciseActivity.class).setup().get();
        exercise.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(exercise.isFinishing());
    }

    @Test
    public void aChapterKeepsAtMostThreeAttempts() throws Exception {
        // Four runs. In each, the two idles let both questions time out.
        for (int attempt = 1; attempt <= 4; attempt++) {
            startExercise();
            idle(31);
            idle(31);
            // The stored scores grow 1, 2, 3 and then stay at 3.
            assertEquals(Math.min(attempt, 3), Screens.scores().size());
        }
    }
}
