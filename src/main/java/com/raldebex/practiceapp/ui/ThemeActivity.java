package com.raldebex.practiceapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.raldebex.practiceapp.BaseActivity;
import com.raldebex.practiceapp.ImageTargets.ImageTargets;
import com.raldebex.practiceapp.R;
import com.raldebex.practiceapp.adapter.ThemeAdapter;
import com.raldebex.practiceapp.model.ResponseString;
import com.raldebex.practiceapp.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This Activity class is a recyleview to show list of themes from file related to chapter.
 *
 */

public class ThemeActivity extends BaseActivity {

    private String fileFolderName;
    private String json;

    private RecyclerView mRecyclerView;
    private ThemeAdapter themesAdapter;
    RelativeLayout rlFooter;

    private ArrayList<String> THEMES_LIST = new ArrayList<>();


    RelativeLayout rlWheelViewFooter;
    /**
     * Static, so these keep the values of the last chapter loaded across all instances of this
     * activity.
     */
    private static String CHAPTER_NAME;
    private static String SUBJECT;
    String themeName;


    /**
     * on pressing back button it opens the ImageTargets screen
     * and finishes this activity
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always opens ImageTargets and finishes this screen. The event is still passed to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(this, ImageTargets.class);
            startActivity(intent);
            finish();

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //retrieving json file name of chapter
        fileFolderName = pHelper.getString(ResponseString.USER_DATA, "");

        //storing file name to access particular chapter whenever needed
        pHelper.storeFileFolderName(fileFolderName, this);

        //creating a path of file
        String filePath = ResponseString.FILE_ANDROID_ASSETS_FOLDER_CHAPTERS + fileFolderName + ".json";

        //retrieving data from json file
        json = Util.loadJSONFromAsset(filePath, this);

        //clearing list if any data present in it
        THEMES_LIST.clear();


        // On a parse failure the themes read so far stay in the list, and CHAPTER_NAME may keep a
        // previous chapter's value.
        try {
            JSONObject jsonObject = new JSONObject(json);

            //retrieving subject name & chapter name
            SUBJECT = jsonObject.getString(mResponseString.SUBJECT);

            CHAPTER_NAME = jsonObject.getString(mResponseString.CHAPTER_NAME);

            //retrieving JSONArray of theme for particular chapter
            JSONArray jsonArrayForThemes = jsonObject.getJSONArray(mResponseString.THEMES_ARRAY);

            //retrieving data from jsonArrayforthemes and storing its in arraylist
            for (int themeCount = 0; themeCount < jsonArrayForThemes.length(); themeCount++) {
                JSONObject jsonObjData = jsonArrayForThemes.getJSONObject(themeCount);
                themeName = jsonObjData.getString(mResponseString.THEME_NAME);
                THEMES_LIST.add(themeName);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * setting up the view - recyclerview with help of Adapter class
     */

    private void setupView() {
        setContentView(R.layout.activity_theme);

        // Relies on CHAPTER_NAME having been read in onCreate, which runs before onResume.
        setActionBar(this, CHAPTER_NAME);

        //id to link listview of show themes for chapter
        mRecyclerView = (RecyclerView) findViewById(R.id.lvThemes);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        themesAdapter = new ThemeAdapter(THEMES_LIST, this, pHelper);
        mRecyclerView.setAdapter(themesAdapter);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The layout and adapter are rebuilt on every resume, so the content view is set here
        // rather than in onCreate.
        setupView();
    }
}
