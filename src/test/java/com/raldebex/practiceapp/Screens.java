/*
 * Shared steps that let the Robolectric tests walk the app's screens as a user does. Screens are
 * chained by building the activity named in the intent the previous screen started, with that same
 * intent, so the extras carry over. Readers of lists idle the main looper first, so that adapter
 * work posted by the app has run. openBook is the entry point for book tests, tapRow and next move
 * from screen to screen, and waitFor polls for work that finishes on other threads.
 */
package com.raldebex.practiceapp;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldebex.practiceapp.database.MyCustomDataBase;
import com.raldebex.practiceapp.inAppBilling.BookBilling;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import arengine.ImageTargetEngine;
import com.raldebex.practiceapp.ImageTargets.ImageTargets;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Walks the app's screens in tests as a user does. */
class Screens {

    /**
     * A newly registered student (registration stores the books' unpaid list) sees the cover of a
     * book. Robolectric clears the preferences between tests but not the list BookBilling keeps.
     */
    static Activity openBook(String sku) throws Exception {
        ImageTargets home = Robolectric.setupActivity(ImageTargets.class);
        // The static list is replaced through reflection with an empty one before
        // setBookBillingArrayList refills it. Otherwise a book unlocked in an earlier test would
        // still count as paid.
        Field kept = BookBilling.class.getDeclaredField("bookBillingArrayList");
        kept.setAccessible(true);
        kept.set(null, new ArrayList<BookBilling>());
        new BookBilling().setBookBillingArrayList();
        // seeCover must report the SKU as recognised. The cover screen it starts is then opened
        // through next.
        assertTrue(ImageTargetEngine.seeCover(sku));
        return next(home);
    }

    /** The screen that the given one started, opened. */
    static Activity next(Activity from) {
        // getNextStartedActivity removes the intent from the queue, so each started screen can be
        // opened only once. setup runs create, start and resume.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // An intent naming a class that cannot be loaded fails the test instead of surfacing a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    static String title(Activity activity) {
        return ((AppCompatActivity) activity).getSupportActionBar().getTitle().toString();
    }

    static RecyclerView list(Activity activity, int id) {
        RecyclerView list = (RecyclerView) activity.findViewById(id);
        // Idling lets the RecyclerView lay out its rows, so callers can find view holders by
        // position.
        shadowOf(getMainLooper()).idle();
        return list;
    }

    /** Taps the view clickId in row position of the list listId and opens the screen it starts. */
    static Activity tapRow(Activity activity, int listId, int position, int clickId) {
        list(activity, listId).findViewHolderForAdapterPosition(position).itemView.findViewById(clickId).performClick();
        return next(activity);
    }

    /** The page of an exercise pager that shows question number. */
    static View page(ViewGroup pager, int number) {
        // Pager children are found by their question text rather than by child index. For example,
        // number 2 matches the page whose question begins "2.".
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView question = (TextView) pager.getChildAt(i).findViewById(R.id.txtQuestionion);
            if (question.getText().toString().startsWith(number + ".")) {
                return pager.getChildAt(i);
            }
        }
        // If no page currently held by the pager shows that number, the test fails.
        throw new AssertionError("no page " + number);
    }

    /** The score column of every stored score row. */
    static List<String> scores() {
        // The query goes through the app's own database helper, so it reads the same table the
        // exercises write. The result is empty when no score has been stored.
        Cursor cursor = new MyCustomDataBase(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("SELECT " + MyCustomDataBase.SCORE + " FROM " + MyCustomDataBase.TABLE_STUDENTSCORE, null);
        List<String> scores = new ArrayList<>();
        while (cursor.moveToNext()) {
            scores.add(cursor.getString(0));
        }
        cursor.close();
        return scores;
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        // The loop polls up to 200 times, 50 ms apart, which is about 10 seconds. Each round idles
        // the main looper, so callbacks posted from background threads can change the condition.
        for (int i = 0; i < 200 && !condition.call(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        // The last check turns a timeout into a test failure.
        assertTrue(condition.call());
    }

    static void assertScreen(Class<?> expected, Activity activity) {
        assertEquals(expected, activity.getClass());
    }
}
