/*
 * Shared activity groundwork: onCreate builds the preferences and parse helpers and records the
 * screen size into static fields, which mStarAnimation later uses to size the star. Sounds go
 * through one MediaPlayer reused across calls, each new play stopping and resetting the last. The
 * star animation hands off to a Handler runnable that clears the playStar preference and, when the
 * context implements Timeupchecklistener, calls onCheckListener. Subclasses must call
 * super.onCreate before using anything here, since pHelper and the display size are only set
 * there.
 */
package com.raldebex.practiceapp;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.raldebex.practiceapp.bean.QuestionBean;
import com.raldebex.practiceapp.helper.PreferencesHelper;
import com.raldebex.practiceapp.interfaces.Timeupchecklistener;
import com.raldebex.practiceapp.model.ResponseCode;
import com.raldebex.practiceapp.model.ResponseString;
import com.raldebex.practiceapp.parse.ParseContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every screen: the shared helpers, the action bar title, the camera permission, the
 * answer sounds and the star shown after a right answer.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Request code passed by checkPermissionBuild, so onRequestPermissionsResult in a subclass can
     * tell this answer apart by it.
     */
    public static final int CAMERA_PERMISSION_REQUEST = 1;

    /** Questions of the exercise that is open; the exercise screens fill it. */
    public static List<QuestionBean> EXERCISE_LIST = new ArrayList<>();
    public static String OPEN_EXERCISE;
    /**
     * Static, so every screen sees the pixel size stored by the most recent onCreate; both stay
     * zero until the first onCreate runs.
     */
    public static int Displaywidth, DisplayHeight;

    public PreferencesHelper pHelper;
    public ParseContent pContent;
    public Context mContext;
    public ResponseString mResponseString = new ResponseString();
    public ResponseCode mResponseCode = new ResponseCode();
    /**
     * Created on the first play and reused afterwards; null until then.
     */
    public MediaPlayer mPlayer;
    /** Holds the step that follows the star animation, so a screen can cancel it. */
    public Handler handler;
    /**
     * Both are replaced on every mStarAnimation call, so only the latest star's pending step can
     * be cancelled through them.
     */
    public Runnable runnable;

    /** Sound assets: the adapters play entries 1 to 7 of the right ones and 1 to 4 of the wrong ones. */
    public String[] mRightSoundsFileName = {"sounds/right0.wav", "sounds/right1.wav", "sounds/right2.wav",
            "sounds/right3.wav", "sounds/right4.wav", "sounds/right5.wav", "sounds/right6.wav", "sounds/right7.wav"};
    public String[] mWrongSoundsFileName = {"sounds/wrong0.wav", "sounds/wrong1.wav", "sounds/wrong2.wav",
            "sounds/wrong3.wav", "sounds/wrong4.wav"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        pHelper = new PreferencesHelper(this);
        pContent = new ParseContent(this);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Read on each onCreate, so an activity recreated after rotation stores the new width and
        // height.
        Displaywidth = metrics.widthPixels;
        DisplayHeight = metrics.heightPixels;
    }

    /** Titles the action bar of the given screen; it works before setContentView too. */
    public void setActionBar(Activity activity, String title) {
        // The cast throws ClassCastException unless the activity is an AppCompatActivity; a
        // missing action bar, as with a theme without one, is skipped.
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    /** True when the camera, which recognises the book covers, may be used. */
    public boolean checkRequestPermissions() {
        // Only checks and never prompts; a false result is followed by checkPermissionBuild to ask
        // the user.
        return ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for the camera; the answer comes to onRequestPermissionsResult. */
    public void checkPermissionBuild() {
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA},
                CAMERA_PERMISSION_REQUEST);
    }

    public void requestFocus(View view) {
        // The keyboard is forced visible only when the view actually took focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Typing into the field takes its error away; the text shows in the light colour while the
     * field is empty and in the dark one once it holds text.
     */
    public void OnTextChange(final EditText editText, final TextInputLayout layout,
                             final String lightColor, final String darkColor) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both calls run on every edit, removing the message and the space kept for it.
                layout.setError(null);
                layout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Color.parseColor throws IllegalArgumentException on a string it cannot read, so
                // both colours must be valid, for example "#RRGGBB".
                editText.setTextColor(Color.parseColor(s.length() == 0 ? lightColor : darkColor));
            }
        });
    }

    /** Leaves the app. */
    public void mExit() {
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity.
        finishAffinity();
    }

    /** Called when an exercise dialog closes the screen. */
    public void fromDialogBack() {
        finish();
    }

    /**
     * Does nothing here; only a subclass that overrides it gives it behaviour.
     */
    public void goLeft() {
    }

    /**
     * Does nothing here; only a subclass that overrides it gives it behaviour.
     */
    public void goRight() {
    }

    /** Plays a sound asset, stopping the one before it. */
    public void mPlayAudio(Context context, String fileName) {
        try {
            // Stops any sound still playing so two answer sounds never overlap.
            mStopAudio();
            if (mPlayer == null) {
                mPlayer = new MediaPlayer();
            }
            // reset returns a reused player to the idle state, the only state in which
            // setDataSource may be called.
            mPlayer.reset();
            AssetFileDescriptor descriptor = context.getAssets().openFd(fileName);
            // Offset and length pick the asset's slice out of the package file; openFd needs the
            // asset stored uncompressed.
            mPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            mPlayer.prepare();
            mPlayer.start();
        } catch (Exception e) {
            // Any failure, such as a missing asset, is only logged, so the answer goes on without
            // sound.
            e.printStackTrace();
        }
    }

    /**
     * The player is left allocated so mPlayAudio can reuse it; nothing here releases it.
     */
    public void mStopAudio() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
        }
    }

    /**
     * Shows a star over the screen after a right answer. When it has played, answers are taken
     * again ("playStar" false) and a timed screen moves on as it does when the time runs out.
     */
    public void mStarAnimation(View view, final Context context) {
        // The star is added to the content frame, so it sits above the screen's own layout.
        final ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
        final ImageView star = new ImageView(context);
        star.setImageResource(R.drawable.star);
        // A third of the shorter side: on 1080 by 1920 pixels the star is a 360 pixel square;
        // before onCreate both sizes are zero and it has no size.
        int size = Math.min(Displaywidth, DisplayHeight) / 3;
        root.addView(star, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.star);
        star.startAnimation(animation);
        // A Handler built without a Looper binds to the calling thread, so this must be called on
        // the main thread.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                root.removeView(star);
                pHelper.setBoolean("playStar", false);
                // A context without the listener only gets the star removed and the flag cleared.
                if (context instanceof Timeupchecklistener) {
                    ((Timeupchecklistener) context).onCheckListener(context);
                }
            }
        };
        // The delay equals the animation's own duration, so the star is removed as it finishes; a
        // zero duration runs the step on the next loop.
        handler.postDelayed(runnable, animation.getDuration());
    }
}
