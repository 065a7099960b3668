/*
 * Shows a fixed list of three English exercise categories in a RecyclerView, with the action bar
 * titled by the chapter name read from pHelper. onCreate only reads the title and fills the list.
 * The layout and adapter are built in onResume, so they are rebuilt on every resume. Pressing back
 * opens ExerciseListActivity with a calling-activity extra and finishes this activity.
 */
package com.raldebex.practiceapp.ui.exercises;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.raldebex.practiceapp.BaseActivity;
import com.raldebex.practiceapp.R;
import com.raldebex.practiceapp.adapter.exercise.EnglishExerciseListAdapter;

import java.util.ArrayList;

public class EnglishExerciseListActivity extends BaseActivity {
    private RecyclerView mRecyclerView;
    private EnglishExerciseListAdapter themesAdapter;
    /**
     * Filled once in onCreate, then passed to every new adapter that setupView creates.
     */
    private ArrayList<String> ENGLISH_EXERCISE_LIST = new ArrayList<>();
    private String SUBJECT;
    private String CHAPTER_NAME;
    private String fileFolderName;
    private String json;
    RelativeLayout rlFooter, rlWheelViewFooter;
    String themeName;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key still reaches super.onKeyDown after this block has started the new activity
        // and called finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(EnglishExerciseListActivity.this, ExerciseListActivity.class);
            intent.putExtra("Calling_Activity", "ThemeActivity");
            startActivity(intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // If no chapter is stored, the default is an empty string, so the title is blank.
            CHAPTER_NAME = pHelper.getString("chapterMapped", "");
            ENGLISH_EXERCISE_LIST.add("Comprehension");
            ENGLISH_EXERCISE_LIST.add("Grammar");
            ENGLISH_EXERCISE_LIST.add("Vocabulary");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call inflates a fresh layout and a new adapter, so the list's scroll position does not
     * survive a resume.
     */
    private void setupView() {
        setContentView(R.layout.activity_theme);
        setActionBar(EnglishExerciseListActivity.this, CHAPTER_NAME);
        mRecyclerView = (RecyclerView) findViewById(R.id.lvThemes);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(EnglishExerciseListActivity.this));
        // The adapter gets the inherited pHelper along with the list and this activity.
        themesAdapter = new EnglishExerciseListAdapter(ENGLISH_EXERCISE_LIST, EnglishExerciseListActivity.this, pHelper);
        mRecyclerView.setAdapter(themesAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because setup runs here and not in onCreate, it runs again each time the activity
        // returns to the foreground.
        setupView();
    }
}
