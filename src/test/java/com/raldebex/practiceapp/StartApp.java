/*
 * Launches the app and follows it screen by screen, printing each screen's title and visible
 * texts. Each pass of the loop either answers a permission request or builds the activity named by
 * the current intent and lets it run for four seconds. The intent that screen starts is then
 * followed, and the loop stops at the first screen that starts nothing. previous keeps the last
 * screen built, because permission requests come from it and their answer goes back to it. The
 * registration server runs for the whole walk, so registration requests have somewhere to go.
 */
package com.raldebex.practiceapp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldebex.practiceapp.helper.PreferencesHelper;
import com.raldebex.practiceapp.model.ResponseString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.TimeUnit;

import registrationserver.RegistrationServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, Robolectric (the README's start command; the test run leaves it
 * out): launches the manifest's launcher activity as Android would, follows each screen it
 * opens and prints its title and visible texts. A camera permission request is answered "allow".
 * With -Duser=NAME the user counts as registered.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() throws Exception {
        RegistrationServer server = new RegistrationServer(RegistrationServer.DEFAULT_PORT);
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        // The name is stored before the launch, so the app finds a stored user name from the
        // start.
        if (System.getProperty("user") != null) {
            new PreferencesHelper(app).setString(ResponseString.PH_USER_NAME, System.getProperty("user"));
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity previous = null;
        while (intent != null) {
            // Robolectric records a permission request as a started intent with this action. The
            // request details come from the previous screen, the permissions are granted, and the
            // screen is told they were granted (0 is PERMISSION_GRANTED). Whatever it starts next
            // is followed.
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                ShadowActivity.PermissionsRequest request = shadowOf(previous).getLastRequestedPermission();
                System.out.println("-- asks for " + String.join(", ", request.requestedPermissions) + ": allowed");
                shadowOf(app).grantPermissions(request.requestedPermissions);
                previous.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
                intent = shadowOf(previous).getNextStartedActivity();
                continue;
            }
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Delayed messages due within four seconds are run, which is more than the three
            // seconds the cover page is shown to wait before moving on in StartPathTest.
            shadowOf(getMainLooper()).idleFor(4, TimeUnit.SECONDS);
            System.out.println("== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
            print(activity.getWindow().getDecorView());
            previous = activity;
            intent = shadowOf(activity).getNextStartedActivity();
        }
        server.stop();
    }

    private static void print(View view) {
        // A view that is not shown is skipped together with all of its children.
        if (!view.isShown()) {
            return;
        }
        // A TextInputLayout prints its hint in brackets. Its children are still visited below, so
        // the field inside it also prints its own text.
        if (view instanceof TextInputLayout && ((TextInputLayout) view).getHint() != null) {
            System.out.println("   [" + ((TextInputLayout) view).getHint() + "]");
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A TextView prints its text. When it is empty it prints its hint in brackets, and
            // when it has neither nothing is printed.
            CharSequence shown = text.length() > 0 ? text.getText() : text.getHint() == null ? "" : "[" + text.getHint() + "]";
            if (shown.length() > 0) {
                System.out.println("   " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
