/*
 * Builds a scrolling list of exercises or English chapters from a chapter JSON file in the app
 * assets, whose name comes from the USER_DATA preference. onCreate parses that file and keeps the
 * subject and chapter name in static fields and in preferences. It hands a dashboard items array
 * to pContent.DataComputation, then uses Gson to turn a list saved in preferences into beans,
 * which one of the two setContent methods binds to a RecyclerView. For the clubbed series subject,
 * the "Calling_Activity" extra picks the path: load the stored theme, forward to
 * McqAndTimingActivity, or return to ThemeActivity when the extra is absent.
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
import com.raldebex.practiceapp.ImageTargets.ImageTargets;
import com.raldebex.practiceapp.R;
import com.raldebex.practiceapp.adapter.exercise.ExerciseListAdapter;
import com.raldebex.practiceapp.bean.EnglishChapterBean;
import com.raldebex.practiceapp.bean.ExerciseBean;
import com.raldebex.practiceapp.helper.PreferencesHelper;
import com.raldebex.practiceapp.model.ResponseString;
import com.raldebex.practiceapp.ui.ThemeActivity;
import com.raldebex.practiceapp.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Displays list of exercise selected from Chapter screen.
 */
public class ExerciseListActivity extends BaseActivity {
    public static String DASHBOARD_TYPE = "dashboardType";
    public static String DASHBOARD_ITEM = "dashboardItem";
    /**
     * Static, so the subject and chapter name from the last onCreate stay visible to other classes
     * and to later instances.
     */
    public static String SUBJECT;
    public static String CHAPTER_NAME;
    /**
     * Only refilled on the path from ThemeActivity, in the same order as the themes array, so a
     * theme's index here equals its index in that array.
     */
    public static ArrayList<String> THEMES_LIST = new ArrayList<>();
    public static String fileFolderName;
    RecyclerView mRecyclerView;
    ExerciseListAdapter mExerciseListAdapter;
    private String json;
    private String themeName;
    private ArrayList<String> ENGLISH_EXERCISE_LIST = new ArrayList<>();
    private List<ExerciseBean> EXERCISE_BEAN_LIST = new ArrayList<>();
    private List<EnglishChapterBean> ENGLISH_CHAPTER_BEAN_LIST = new ArrayList<>();

    /**
     * Handles the back key: returns to the theme screen for clubbed series,
     * otherwise to the image targets screen
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Both branches start a new screen and finish this one, but super.onKeyDown still runs
        // afterwards for the back key as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Reads the subject saved by setSubjectName in onCreate, not the static SUBJECT,
            // though both come from the same JSON field.
            if (pHelper.getSubjectName(this).equalsIgnoreCase(ResponseString.CLUBBED_SERIES)) {
                Intent themeIntent = new Intent(ExerciseListActivity.this, ThemeActivity.class);
                startActivity(themeIntent);
                finish();
            } else {
                Intent intent = new Intent(ExerciseListActivity.this, ImageTargets.class);
                startActivity(intent);
                finish();
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Activity life cycle method
     * Method called for initialisation and data set up
     * resources and views
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure here, such as a missing asset, a malformed file, a missing key or a theme
        // index out of range, is only printed, and the screen is left with no content view.
        try {
            ENGLISH_EXERCISE_LIST.clear();
            ENGLISH_CHAPTER_BEAN_LIST.clear();
            // With a stored value of "abc", the asset path becomes
            // FILE_ANDROID_ASSETS_FOLDER_CHAPTERS + "abc.json"; with no stored value it is just
            // the folder constant plus ".json".
            fileFolderName = pHelper.getString(ResponseString.USER_DATA, "");
            PreferencesHelper.storeFileFolderName(fileFolderName, this);
            String filePath = ResponseString.FILE_ANDROID_ASSETS_FOLDER_CHAPTERS + fileFolderName + ".json";
            //Load JSON file from asset
            json = Util.loadJSONFromAsset(filePath, this);
            JSONObject jsonObject = new JSONObject(json);
            SUBJECT = jsonObject.getString(mResponseString.SUBJECT);
            CHAPTER_NAME = jsonObject.getString(mResponseString.CHAPTER_NAME);
            // Persisting the subject lets onKeyDown and both adapters branch on it after this
            // method returns.
            PreferencesHelper.setSubjectName(jsonObject.getString(mResponseString.SUBJECT), this);
            //Checking Chapter type
            if (SUBJECT.equalsIgnoreCase(ResponseString.CLUBBED_SERIES)) {
                //Checking which screen the user is coming from
                if (getIntent().getStringExtra("Calling_Activity") != null) {
                    if (getIntent().getStringExtra("Calling_Activity").equals("ThemeActivity")) {
                        THEMES_LIST.clear();
                        JSONArray jsonArrayForThemes = jsonObject.
                                getJSONArray(mResponseString.THEMES_ARRAY);
                        // The theme to show is chosen by the stored "themeMappedPosition", which
                        // defaults to 0; getJSONObject throws if that index is past the end of the
                        // array.
                        JSONObject jsonObjDataForThemes = jsonArrayForThemes.
                                getJSONObject(pHelper.getInt("themeMappedPosition", 0));
                        //Getting list of theme from JSON
                        for (int themeCount = 0; themeCount < jsonArrayForThemes.length(); themeCount++) {
                            JSONObject jsonObjData = jsonArrayForThemes.getJSONObject(themeCount);
                            themeName = jsonObjData.getString(mResponseString.THEME_NAME);
                            THEMES_LIST.add(themeName);
                        }
                        JSONArray jsonArray = jsonObjDataForThemes.
                                getJSONArray(mResponseString.DASHBOARD_ITEMS);
                        // Only the selected theme's dashboard items are passed on, not those of
                        // the whole file.
                        pContent.DataComputation(jsonArray);
                        setActionBar(this, THEMES_LIST.
                                get(pHelper.getInt("themeMappedPosition", 0)));
                        Gson gson = new Gson();
                        String jsonText;
                        //Checking subject to show exercse list or English chapter list
                        if (pHelper.getString("themeMapped", "").
                                equalsIgnoreCase(ResponseString.SUBJECT_ENGLISH)) {
                            jsonText = PreferencesHelper.getEnglishChapterList(ExerciseListActivity.this);
                            // The anonymous TypeToken subclass keeps the generic element type, so
                            // Gson builds EnglishChapterBean objects instead of generic maps.
                            ENGLISH_CHAPTER_BEAN_LIST = gson.fromJson(jsonText,
                                    new TypeToken<List<EnglishChapterBean>>() {
                                    }.getType());
                            setContentEnglishChapter();
                        } else {
                            jsonText = PreferencesHelper.getExerciseList(ExerciseListActivity.this);
                            EXERCISE_BEAN_LIST = gson.fromJson(jsonText,
                                    new TypeToken<List<ExerciseBean>>() {
                                    }.getType());
                            setContentExercise();

                        }
                    }
                    //Checking if user is coming from English exercise list screen
                    if ((getIntent().getStringExtra("Calling_Activity").equals("EnglishExerciseListActivity"))) {
                        Intent intent = new Intent(ExerciseListActivity.this, McqAndTimingActivity.class);
                        // The chosen chapter position is copied into "exerciseClickPosition"
                        // before McqAndTimingActivity starts, so it must be stored before the
                        // launch.
                        pHelper.setInt("exerciseClickPosition",
                                pHelper.getInt("chapterMappedPosition", 0));
                        intent.putExtra("Color", getResources().getColor(R.color.colorExerciseShadow));
                        intent.putExtra("SUBJECT",
                                SUBJECT);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // A clubbed series chapter opened without a calling screen goes back to theme
                    // selection. This also happens after back from
                    // GrammarPlusExerciseListActivity, which sends no "Calling_Activity" extra.
                    Intent themeIntent = new Intent(ExerciseListActivity.this, ThemeActivity.class);
                    startActivity(themeIntent);
                    finish();
                }
            } else {
                // Other subjects have no themes: the top-level dashboard items are used, and the
                // chapter name becomes the title.
                JSONArray jsonArray = jsonObject.getJSONArray(mResponseString.DASHBOARD_ITEMS);
                pContent.DataComputation(jsonArray);
                setActionBar(this, CHAPTER_NAME);
                Gson gson = new Gson();
                String jsonText = PreferencesHelper.getExerciseList(ExerciseListActivity.this);
                EXERCISE_BEAN_LIST = gson.fromJson(jsonText,
                        new TypeToken<List<ExerciseBean>>() {
                        }.getType());
                setContentExercise();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Setting exercise list adapter
    private void setContentExercise() {
        /*Setting the content for the list (adapters etc) */
        setContentView(R.layout.exercise_list_screen);
        // Both setContent methods set up the same layout and list in the same way; they differ
        // only in the bean list and in the constructor overload they call.
        mRecyclerView = findViewById(R.id.lvExercise);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mExerciseListAdapter = new ExerciseListAdapter(getResources().
                getColor(R.color.colorExerciseShadow), EXERCISE_BEAN_LIST,
                pHelper.getSubjectName(this), this);
        mRecyclerView.setAdapter(mExerciseListAdapter);

    }

    //Setting chapter list adapter
    private void setContentEnglishChapter() {
        /*Setting the content for the list (adapters etc) */
        setContentView(R.layout.exercise_list_screen);
        mRecyclerView = findViewById(R.id.lvExercise);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The extra true argument and the EnglishChapterBean list select the adapter's other
        // constructor, the one for the chapter list.
        mExerciseListAdapter = new ExerciseListAdapter(getResources().
                getColor(R.color.colorExerciseShadow), ENGLISH_CHAPTER_BEAN_LIST,
                pHelper.getSubjectName(this), this, true);
        mRecyclerView.setAdapter(mExerciseListAdapter);

    }
}
