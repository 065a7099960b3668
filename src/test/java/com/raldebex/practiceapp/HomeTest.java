/*
 * Robolectric tests of the home screen: cover recognition, the seven options-menu entries, and
 * pushed messages reaching their lists. openMenuEntry clicks a menu id and builds MenuActivity
 * from the intent the home screen started, so the MenuPosition extra carries through. push sends
 * the real broadcast and drains the main looper, so the receiver has stored the message before any
 * screen reads it.
 */
package com.raldebex.practiceapp;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.raldebex.practiceapp.ImageTargets.ImageTargets;
import com.raldebex.practiceapp.helper.PreferencesHelper;
import com.raldebex.practiceapp.model.ResponseString;
import com.raldebex.practiceapp.ui.exercises.ExerciseListActivity;
import com.raldebex.practiceapp.ui.menuHome.MenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import arengine.ImageTargetEngine;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void recognisedCoverOpensItsBookAndOthersOpenNothing() {
        ImageTargets home = Robolectric.setupActivity(ImageTargets.class);
        // A cover id missing from the dataset is reported as not seen and starts nothing.
        assertFalse(ImageTargetEngine.seeCover("s9_bk1"));
        assertNull(shadowOf(home).getNextStartedActivity());

        // A known cover stores its id under USER_DATA, starts the chapter list and finishes the
        // home screen.
        assertTrue(ImageTargetEngine.seeCover("s2_bk6_bio"));
        assertEquals("s2_bk6_bio", new PreferencesHelper(app).getString(ResponseString.USER_DATA, ""));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ExerciseListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    private MenuActivity openMenuEntry(ImageTargets home, int position) {
        // The menu item ids are the positions 1 to 7 given in onCreateOptionsMenu.
        assertTrue(shadowOf(home).clickMenuItem(position));
        return Robolectric.buildActivity(MenuActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void eachMenuEntryOpensItsOwnPage() {
        ImageTargets home = Robolectric.setupActivity(ImageTargets.class);
        // These are the web pages for positions 1 to 4, in order.
        String[] pages = {"help.html", "about.html", "pp.html", "credits.html"};
        String[] titles = {"Help", "About", "Terms", "Credits", "Notification", "Motivational Pro", "English Pro"};
        // openMenuEntry takes each started intent off the queue, so the same home screen is reused
        // for every entry.
        for (int position = 1; position <= 7; position++) {
            MenuActivity page = openMenuEntry(home, position);
            assertEquals(titles[position - 1], page.getSupportActionBar().getTitle().toString());
            if (position <= 4) {
                WebView web = (WebView) page.findViewById(R.id.wvHelp);
                assertEquals(ResponseString.FILE_ANDROID_ASSETS_WEB + pages[position - 1], shadowOf(web).getLastLoadedUrl());
                // The close button finishes a web page screen.
                page.findViewById(R.id.btnClose).performClick();
                assertTrue(page.isFinishing());
            } else {
                // Entries 5 to 7 are notification lists. Nothing is pushed in this test, so
                // txtData is shown.
                assertEquals(View.VISIBLE, page.findViewById(R.id.txtData).getVisibility());
            }
        }
    }

    private void push(String type, String message) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        intent.putExtra("type", type);
        intent.putExtra("message", message);
        app.sendBroadcast(intent, Manifest.permission.C2D_MESSAGE);
        // Broadcasts are delivered on the main looper, so idling runs onReceive before push
        // returns.
        shadowOf(getMainLooper()).idle();
    }

    private String firstMessage(MenuActivity page) {
        RecyclerView list = (RecyclerView) page.findViewById(R.id.lvExercise);
        // Row 0 is the top of the list.
        return ((TextView) list.getChildAt(0).findViewById(R.id.txtMessage)).getText().toString();
    }

    @Test
    public void pushedMessagesShowInTheirOwnListsNewestFirst() {
        push(ResponseString.MOTIVATIONAL_PRO_NOTIFICATION, "Keep going");
        push(ResponseString.ENGLISH_PRO_NOTIFICATION, "Word of the day: brave");
        // "N" matches neither special type, so both of these messages go to the general list.
        push("N", "Exams start Monday");
        push("N", "New books added");
        ImageTargets home = Robolectric.setupActivity(ImageTargets.class);

        MenuActivity notifications = openMenuEntry(home, 5);
        // With two messages in the list, the empty-list text is hidden.
        assertEquals(View.GONE, notifications.findViewById(R.id.txtData).getVisibility());
        assertEquals(2, ((RecyclerView) notifications.findViewById(R.id.lvExercise)).getAdapter().getItemCount());
        // The later push is on top, so the list shows the newest message first.
        assertEquals("New books added", firstMessage(notifications));
        assertEquals("Keep going", firstMessage(openMenuEntry(home, 6)));
        assertEquals("Word of the day: brave", firstMessage(openMenuEntry(home, 7)));
    }
}
