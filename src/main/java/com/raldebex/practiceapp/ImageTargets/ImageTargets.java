/*
 * Home screen that runs a camera recogniser over the book-cover dataset and opens the matching
 * book's chapter list on a match. onCreate builds the engine, and onResume and onPause start and
 * stop it. Both skip when construction threw and left the engine null. A recognised target's name
 * goes into preferences under USER_DATA and into the intent, and then this screen finishes. Each
 * options-menu entry gets an id equal to its 1-based position, and that id is the value sent to
 * MenuActivity.
 */
package com.raldebex.practiceapp.ImageTargets;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.raldebex.practiceapp.BaseActivity;
import com.raldebex.practiceapp.R;
import com.raldebex.practiceapp.model.ResponseString;
import com.raldebex.practiceapp.ui.exercises.ExerciseListActivity;
import com.raldebex.practiceapp.ui.menuHome.MenuActivity;

import arengine.ImageTargetEngine;

/**
 * Home screen: the camera looks for a book cover of the dataset, and a recognised cover opens that
 * book. Its menu opens the help pages and the notification lists.
 */
public class ImageTargets extends BaseActivity implements ImageTargetEngine.Callback {

    /** Menu entries in MenuActivity's "MenuPosition" order, from 1. */
    private static final int[] MENU_TITLES = {R.string.help, R.string.about, R.string.terms, R.string.credits,
            R.string.notification, R.string.motivationalPro, R.string.englishPro};

    private ImageTargetEngine mEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A failure here is only printed; the screen then gets no content view and mEngine
            // stays null.
            mEngine = new ImageTargetEngine(this, ResponseString.ASSETS_DATA_SET_STRING, this);
            setContentView(mEngine.getCameraView(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mEngine != null) {
            mEngine.start();
        }
    }

    @Override
    protected void onPause() {
        if (mEngine != null) {
            mEngine.stop();
        }
        super.onPause();
    }

    /** A cover of the dataset: its name is the book's sku id and its chapter file's name. */
    @Override
    public void onTargetRecognised(String targetName) {
        // The name is kept in preferences as well as in the extra, so the chapter screen can also
        // be built from preferences alone when it has no extras.
        pHelper.setString(ResponseString.USER_DATA, targetName);
        Intent intent = new Intent(this, ExerciseListActivity.class);
        intent.putExtra(ResponseString.USER_DATA, targetName);
        startActivity(intent);
        // Finishing takes the camera screen off the back stack.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int position = 1; position <= MENU_TITLES.length; position++) {
            // Id and order are both the position, so R.string.notification gets id 5.
            menu.add(Menu.NONE, position, position, MENU_TITLES[position - 1]);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent(this, MenuActivity.class);
        intent.putExtra("MenuPosition", item.getItemId());
        startActivity(intent);
        return true;
    }
}
