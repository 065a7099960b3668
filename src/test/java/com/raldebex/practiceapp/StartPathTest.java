/*
 * Follows the launch path from the splash screen to the cover page and then to registration or
 * home, advancing the main looper's clock to release the cover page's delayed step.
 * coverPageAfterSplash checks that the splash hands over to the cover page and finishes. It
 * returns the intent so the cover is built with whatever extras the splash put in. Tests that
 * store a user name through PreferencesHelper take the registered path.
 */
package com.raldebex.practiceapp;

import android.app.Activity;
import android.content.Intent;

import com.raldebex.practiceapp.ImageTargets.ImageTargets;
import com.raldebex.practiceapp.helper.PreferencesHelper;
import com.raldebex.practiceapp.model.ResponseString;
import com.raldebex.practiceapp.ui.BookCoverPageActivity;
import com.raldebex.practiceapp.ui.RegistrationActivity;
import com.raldebex.practiceapp.ui.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.TimeUnit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    private Intent coverPageAfterSplash() {
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(BookCoverPageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void newUserIsAskedForTheCameraThenRegisters() {
        BookCoverPageActivity cover = Robolectric.buildActivity(BookCoverPageActivity.class, coverPageAfterSplash()).setup().get();
        ShadowActivity shadow = shadowOf(cover);
        // Nothing has started after two seconds, but by three seconds the camera request has been
        // made, so the cover page's delay lies between those two points.
        shadowOf(getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertNull(shadow.getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(android.Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // Robolectric records the permission request as a started intent with this action, which
        // has to be consumed before the next screen can be read.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadow.getNextStartedActivity().getAction());

        // The camera is granted and the result reports it granted (0). With no stored user name,
        // the cover opens registration and finishes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        cover.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        assertEquals(RegistrationActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(cover.isFinishing());
    }

    @Test
    public void coverPageLeftDuringTheDelayOpensNothing() {
        // A registered user is set, but the cover is left with back and destroyed before the delay
        // ends. The test expects the delayed step to start nothing once the screen is gone.
        new PreferencesHelper(RuntimeEnvironment.getApplication()).setString(ResponseString.PH_USER_NAME, "Asha");
        ActivityController<BookCoverPageActivity> cover = Robolectric.buildActivity(BookCoverPageActivity.class).setup();
        cover.get().onBackPressed();
        cover.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertNull(shadowOf(cover.get()).getNextStartedActivity());
    }

    @Test
    public void registeredUserGoesHome() {
        // With a stored user name, the cover opens home after the delay, and this test answers no
        // camera request.
        new PreferencesHelper(RuntimeEnvironment.getApplication()).setString(ResponseString.PH_USER_NAME, "Asha");
        Activity cover = Robolectric.buildActivity(BookCoverPageActivity.class, coverPageAfterSplash()).setup().get();
        shadowOf(getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertEquals(ImageTargets.class.getName(), shadowOf(cover).getNextStartedActivity().getComponent().getClassName());
    }
}
