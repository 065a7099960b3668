/*
 * Shows the exercise list for a Grammar Plus category, named by the "grammarPlusChapterMapped"
 * preference. onCreate compares that value, ignoring case, against composition, comprehension and
 * vocabulary. On a match it writes the constant to "themeMapped" and uses Gson to rebuild the
 * matching stored list. The raw preference value becomes the title, and the list is bound to a
 * RecyclerView. The "SUBJECT" intent extra goes to the adapter and is passed on to
 * ExerciseListActivity when back is pressed.
 */
package com.raldebex.practiceapp.ui.exercises;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raldebex.practiceapp.BaseActivity;
import com.raldebex.practiceapp.R;
import com.raldebex.practiceapp.adapter.exercise.GrammarPlusExerciseListAdapter;
import com.raldebex.practiceapp.bean.EnglishChapterBean;
import com.raldebex.practiceapp.bean.ExerciseBean;
import com.raldebex.practiceapp.helper.PreferencesHelper;
import com.raldebex.practiceapp.model.ResponseString;

import java.util.ArrayList;
import java.util.List;

public class GrammarPlusExerciseListActivity extends BaseActivity {
    public static String DASHBOARD_TYPE = "dashboardType";
    public static String DASHBOARD_ITEM = "dashboardItem";
    RecyclerView mRecyclerView;
    GrammarPlusExerciseListAdapter mGrammarExerciseListAdapter;
    private String themeName;
    private String json;
    private String SUBJECT;
    private String CHAPTER_NAME;
    private String fileFolderName;
    private ArrayList<String> ENGLISH_EXERCISE_LIST = new ArrayList<>();
    private List<ExerciseBean> EXERCISE_BEAN_LIST = new ArrayList<>();
    private List<EnglishChapterBean> ENGLISH_CHAPTER_BEAN_LIST = new ArrayList<>();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The "SUBJECT" extra is passed on, but no "Calling_Activity" extra is sent, so for a
        // clubbed series subject ExerciseListActivity goes straight on to ThemeActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Intent intent = new Intent(GrammarPlusExerciseListActivity.this, ExerciseListActivity.class);
            intent.putExtra("SUBJECT", getIntent().getExtras().getString("SUBJECT"));
            startActivity(intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ENGLISH_EXERCISE_LIST.clear();
            ENGLISH_CHAPTER_BEAN_LIST.clear();
            // The title is the raw preference value, so it reads exactly as stored, and is empty
            // when nothing is stored.
            CHAPTER_NAME = pHelper.getString("grammarPlusChapterMapped", "");
            Gson gson = new Gson();
            String jsonText;
            // The three checks are independent ifs; when no constant matches, EXERCISE_BEAN_LIST
            // keeps its initial empty list and an empty screen is shown.
            if (pHelper.getString("grammarPlusChapterMapped", "").
                    equalsIgnoreCase(ResponseString.COMPOSITION)) {
                // Storing the category under "themeMapped" changes what ExerciseListActivity reads
                // from that key later.
                pHelper.setString("themeMapped", ResponseString.COMPOSITION);
                jsonText = PreferencesHelper.getGrammarPlusCompositionExerciseList(GrammarPlusExerciseListActivity.this);
                EXERCISE_BEAN_LIST = gson.fromJson(jsonText,
                        new TypeToken<List<ExerciseBean>>() {
                        }.getType());

            }

            if (pHelper.getString("grammarPlusChapterMapped", "").
                    equalsIgnoreCase(ResponseString.COMPREHENSION)) {
                pHelper.setString("themeMapped", ResponseString.COMPREHENSION);
                jsonText = PreferencesHelper.getGrammarPlusComprehensionExerciseList(GrammarPlusExerciseListActivity.this);
                EXERCISE_BEAN_LIST = gson.fromJson(jsonText,
                        new TypeToken<List<ExerciseBean>>() {
                        }.getType());

            }

            if (pHelper.getString("grammarPlusChapterMapped", "").
                    equalsIgnoreCase(ResponseString.VOCABULARY)) {
                pHelper.setString("themeMapped", ResponseString.VOCABULARY);
                jsonText = PreferencesHelper.getGrammarPlusVocabularyExerciseList(GrammarPlusExerciseListActivity.this);
                EXERCISE_BEAN_LIST = gson.fromJson(jsonText,
                        new TypeToken<List<ExerciseBean>>() {
                        }.getType());

            }

            setActionBar(this, CHAPTER_NAME);
            setContentExercise();

        } catch (Exception e) {
            // A failure in Gson parsing or in the title or list setup is only printed, and may
            // leave the screen without its list.
            e.printStackTrace();
        }
    }

    private void setContentExercise() {
        // Setting the content for the list (adapters etc)
        setContentView(R.layout.exercise_list_screen);
        mRecyclerView = (RecyclerView) findViewById(R.id.lvExercise);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the intent's "SUBJECT" extra instead of the stored subject name used by
        // ExerciseListActivity.
        mGrammarExerciseListAdapter = new GrammarPlusExerciseListAdapter(getResources().
                getColor(R.color.colorExerciseShadow), EXERCISE_BEAN_LIST,
                getIntent().getExtras().getString("SUBJECT"), this);
        mRecyclerView.setAdapter(mGrammarExerciseListAdapter);

    }
}
