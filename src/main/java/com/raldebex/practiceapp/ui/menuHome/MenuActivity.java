/*
 * Shows one of seven menu pages, chosen by the integer extra MenuPosition that onCreate stores in
 * the shared mResponseCode.MENU_POSITION before init() reads it. Positions 1 to 4 set the help
 * layout and a title, then open a bundled HTML page from the assets web folder in a WebView; a
 * close button finishes the activity. Positions 5 to 7 set the notification list layout and fill a
 * RecyclerView from one of three SQLite queries, or show a no-data text when the query returns
 * nothing. updateList and setContent branch on the same position, so the list one fills is the
 * list the other wraps.
 */
package com.raldebex.practiceapp.ui.menuHome;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.raldebex.practiceapp.BaseActivity;
import com.raldebex.practiceapp.R;
import com.raldebex.practiceapp.adapter.notification.NotificationAdapter;
import com.raldebex.practiceapp.bean.NotificationBean;
import com.raldebex.practiceapp.helper.MySQLiteHelper;
import com.raldebex.practiceapp.model.ResponseCode;
import com.raldebex.practiceapp.model.ResponseString;

import java.util.ArrayList;
import java.util.List;

public class MenuActivity extends BaseActivity {
    private WebView wvHelp;
    private GridLayoutManager Glm;
    private ImageButton btnClose;
    /**
     * One list per notification page; only the list matching the position is replaced from the
     * database, and the others stay empty.
     */
    List<NotificationBean> NotificationBeanList = new ArrayList<>();
    List<NotificationBean> MotivationalNotificationBeanList = new ArrayList<>();
    List<NotificationBean> EnglishNotificationBeanList = new ArrayList<>();
    RecyclerView mRecyclerView;
    NotificationAdapter notificationAdapter;
    MySQLiteHelper db;
    /**
     * The no-data message, hidden on each list build and shown only when the query returns no
     * rows.
     */
    private TextView txtData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each opening shows the page its intent asks for; the intent must carry extras.
        mResponseCode.MENU_POSITION = getIntent().getExtras().getInt("MenuPosition");
        init();
    }

    private void init() {
        // A position outside 1 to 7 matches neither branch, so no layout is set and the activity
        // shows nothing.
        if (mResponseCode.MENU_POSITION == 1 || mResponseCode.MENU_POSITION == 2 || mResponseCode.MENU_POSITION == 3 || mResponseCode.MENU_POSITION == 4) {
            setContentView(R.layout.help);
            if (mResponseCode.MENU_POSITION == 1) {
                // Keeps the first character and lower-cases the rest, so a resource text such as
                // HELP becomes the title Help; the notification title is shaped the same way.
                setActionBar(this, getString(R.string.help).substring(0, 1) + getString(R.string.help).substring(1).toLowerCase());
                wvHelp = (WebView) findViewById(R.id.wvHelp);
                // The URL is the asset base path from mResponseString plus a file name, and each
                // of positions 1 to 4 loads its own file into the same WebView.
                wvHelp.loadUrl(mResponseString.FILE_ANDROID_ASSETS_WEB + "help.html");
            }
            if (mResponseCode.MENU_POSITION == 2) {
                setActionBar(this, getString(R.string.about));
                wvHelp = (WebView) findViewById(R.id.wvHelp);
                wvHelp.loadUrl(mResponseString.FILE_ANDROID_ASSETS_WEB + "about.html");
            }
            if (mResponseCode.MENU_POSITION == 3) {
                setActionBar(this, getString(R.string.terms));
                wvHelp = (WebView) findViewById(R.id.wvHelp);
                wvHelp.loadUrl(mResponseString.FILE_ANDROID_ASSETS_WEB + "pp.html");
            }
            if (mResponseCode.MENU_POSITION == 4) {
                setActionBar(this, getString(R.string.credits));
                wvHelp = (WebView) findViewById(R.id.wvHelp);
                wvHelp.loadUrl(mResponseString.FILE_ANDROID_ASSETS_WEB + "credits.html");

            }
            // All four web pages share this button, which closes the activity.
            btnClose = (ImageButton) findViewById(R.id.btnClose);
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else if (mResponseCode.MENU_POSITION == 5 || mResponseCode.MENU_POSITION == 6 || mResponseCode.MENU_POSITION == 7) {
            // Failures while building the list, for example from the database, are only printed,
            // and whatever part of the screen was already set up stays as it is.
            try {
                if (mResponseCode.MENU_POSITION == 5) {
                    setActionBar(this, getString(R.string.notification).substring(0, 1) + getString(R.string.notification).substring(1).toLowerCase());
                }
                if (mResponseCode.MENU_POSITION == 6) {
                    setActionBar(this, getString(R.string.motivationalPro));
                }
                if (mResponseCode.MENU_POSITION == 7) {
                    setActionBar(this, getString(R.string.englishPro));
                }
                // The views below are looked up only after this layout is set, because
                // findViewById searches the current content view.
                setContentView(R.layout.notification_list_screen);
                mRecyclerView = (RecyclerView) findViewById(R.id.lvExercise);
                txtData = (TextView) findViewById(R.id.txtData);
                // Hidden first so that a rebuild starts in the list state; updateList shows it
                // again only for an empty result.
                txtData.setVisibility(View.GONE);
                // Created on each init call and kept in a field for updateList to query.
                db = new MySQLiteHelper(this);
                updateList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Rebuilds the screen through init(), which uses the position already held in
            // mResponseCode.MENU_POSITION.
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads the rows for the current position into that position's list. With at least one row it
     * hands over to setContent; otherwise the RecyclerView gets no adapter and the no-data text is
     * shown.
     */
    private void updateList() {
        if (mResponseCode.MENU_POSITION == 5) {
            NotificationBeanList = db.getAllNotifications();
            if (NotificationBeanList.size() > 0) {
                setContent();
            } else {
                txtData.setVisibility(View.VISIBLE);
            }
        } else if (mResponseCode.MENU_POSITION == 6) {
            MotivationalNotificationBeanList = db.getAllMoticationalProNotifications();
            if (MotivationalNotificationBeanList.size() > 0) {
                setContent();
            } else {
                txtData.setVisibility(View.VISIBLE);
            }
        } else if (mResponseCode.MENU_POSITION == 7) {
            EnglishNotificationBeanList = db.getAllEnglishProNotifications();
            if (EnglishNotificationBeanList.size() > 0) {
                setContent();
            } else {
                txtData.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setContent() {
        // Tells RecyclerView that item changes do not alter its own size, so it can skip relayout
        // of itself; items are laid out in a vertical linear list.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Wraps the same list that updateList just filled, so both methods must branch on the same
        // position value.
        if (mResponseCode.MENU_POSITION == 5) {
            notificationAdapter = new NotificationAdapter(NotificationBeanList, this);
        }
        if (mResponseCode.MENU_POSITION == 6) {
            notificationAdapter = new NotificationAdapter(MotivationalNotificationBeanList, this);
        }
        if (mResponseCode.MENU_POSITION == 7) {
            notificationAdapter = new NotificationAdapter(EnglishNotificationBeanList, this);
        }
        mRecyclerView.setAdapter(notificationAdapter);
    }
}
