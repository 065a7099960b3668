/*
 * Shows a splash screen for three seconds, then routes the user: to ImageTargets when a user name
 * is stored, otherwise to registration, first asking for the camera permission on Android 6.0 and
 * later. The delayed Runnable, the permission callback and onDestroy share one Handler and one
 * flow, and each path that opens a screen also finishes this one, so Back does not return to the
 * splash.
 */
package com.raldebex.practiceapp.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.raldebex.practiceapp.BaseActivity;
import com.raldebex.practiceapp.ImageTargets.ImageTargets;
import com.raldebex.practiceapp.R;
import com.raldebex.practiceapp.model.ResponseString;

public class BookCoverPageActivity extends BaseActivity {

    /**
     * In milliseconds: 3000 makes run() fire three seconds after onCreate posts it.
     */
    private static long SPLASH_MILLIS = 3000;

    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        handler = new Handler();
        // The Handler uses the main looper, so run() executes on the UI thread. onDestroy removes
        // the callback, so a screen left during the delay opens nothing.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                // Only a non-empty stored name counts as a registered user; the registration
                // status key is not checked here.
                if (!userExists()) {

                    try {
                        // Runtime permission requests exist from API 23 (M); below that,
                        // registration opens without asking.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // If the check fails, checkPermissionBuild asks for the camera and
                            // onRequestPermissionsResult goes on once it is granted.
                            if (checkRequestPermissions()) {
                                Intent intent = new Intent(BookCoverPageActivity.this, RegistrationActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                                finish();
                            } else
                                checkPermissionBuild();
                        } else {
                            Intent intent = new Intent(BookCoverPageActivity.this, RegistrationActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                            finish();
                        }
                    } catch (Exception e) {
                        // An exception is only logged, so the splash stays on screen with nothing
                        // else scheduled.
                        e.printStackTrace();
                    }

                } else {
                    Intent intent = new Intent(BookCoverPageActivity.this, ImageTargets.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                    finish();
                }


            }
        }, SPLASH_MILLIS);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * The camera permission asked for by checkPermissionBuild: once granted, registration opens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission state is checked again rather than read from grantResults, so a denial
        // leaves the splash open with no further navigation.
        if (checkRequestPermissions()) {
            startActivity(new Intent(this, RegistrationActivity.class));
            overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
            finish();
        }
    }

    public boolean userExists() {
        // The empty default makes a missing key count as no user.
        return (!pHelper.getString(ResponseString.PH_USER_NAME, "").isEmpty());
    }
}
