/*
 * Tests the registration screen against a local RegistrationServer that records each submitted
 * form as a map of field names to values. A fresh server starts before each test and stops after
 * it. Going offline is simulated by clearing the shadow ConnectivityManager's active network, and
 * the network saved when the test object is built restores it. Outcomes are read in three places:
 * the activity the screen starts, the values stored through PreferencesHelper, and the
 * registrations the server received.
 */
package com.raldebex.practiceapp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.raldebex.practiceapp.ImageTargets.ImageTargets;
import com.raldebex.practiceapp.helper.PreferencesHelper;
import com.raldebex.practiceapp.model.ResponseString;
import com.raldebex.practiceapp.receiver.NetworkChangeReceiver;
import com.raldebex.practiceapp.ui.RegistrationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import registrationserver.RegistrationServer;

import static android.os.Looper.getMainLooper;
import static com.raldebex.practiceapp.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    private RegistrationServer server;
    private RegistrationActivity activity;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = new RegistrationServer(RegistrationServer.DEFAULT_PORT);
        server.start();
        // This is set before the activity is created, so every read of ANDROID_ID sees a1b2c3,
        // which the online test expects to arrive as deviceId.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        activity = Robolectric.setupActivity(RegistrationActivity.class);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * This sets the text directly rather than simulating key presses, and the screen's text
     * listeners still run, which is what clears field errors.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private final ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    private final NetworkInfo network = connectivity.getActiveNetworkInfo();

    private void offline() {
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    /**
     * Fills name, school, state and city but leaves email blank. The offline and
     * unreachable-server tests show that a blank email is accepted.
     */
    private void fillForm() {
        type(R.id.etName, "Asha Rao");
        type(R.id.etSchool, "City School");
        type(R.id.etState, "Karnataka");
        type(R.id.etCity, "Mysuru");
    }

    @Test
    public void statePickerFiltersAndOthersOpensFreeText() throws Exception {
        // The city picker refuses to open until a state is chosen and shows this toast instead.
        activity.findViewById(R.id.etCity).performClick();
        assertEquals("Please Select State First", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.etState).performClick();
        final Dialog dialog = ShadowDialog.getLatestDialog();
        final RecyclerView list = (RecyclerView) dialog.findViewById(R.id.recyclerView_state);
        // Unfiltered, the state dialog lists six entries. Typing into its search box filters them,
        // and the filtered result arrives later, hence waitFor.
        assertEquals(6, list.getAdapter().getItemCount());
        ((EditText) dialog.findViewById(R.id.edittext_statename)).setText("ka");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        ((EditText) dialog.findViewById(R.id.edittext_statename)).setText("zz");
        // "zz" matches nothing, so the empty view appears with the nostatefound text.
        waitFor(() -> dialog.findViewById(R.id.textview_empty).getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.nostatefound), ((TextView) dialog.findViewById(R.id.textview_empty)).getText().toString());
        ((EditText) dialog.findViewById(R.id.edittext_statename)).setText("oth");
        // The child count is also awaited, so the matching row view exists before it is clicked.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).performClick();

        // Choosing Others fills the state field and shows the free-text wrapper. The city picker
        // then offers a single entry.
        assertEquals("Others", ((EditText) activity.findViewById(R.id.etState)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.OtherStateWrapper).getVisibility());
        activity.findViewById(R.id.etCity).performClick();
        RecyclerView cities = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView_state);
        assertEquals(1, cities.getAdapter().getItemCount());
    }

    @Test
    public void firstMissingFieldShowsItsErrorUntilTypedInto() {
        // Only the name is set, so school is the first missing field. It gets the error and the
        // focus, and typing any character into it clears the error.
        type(R.id.etName, "Asha");
        activity.findViewById(R.id.btnRegister).performClick();
        TextInputLayout school = (TextInputLayout) activity.findViewById(R.id.SchoolWrapper);
        assertEquals(app.getString(R.string.school_alert), school.getError().toString());
        assertTrue(activity.findViewById(R.id.etSchool).hasFocus());
        type(R.id.etSchool, "C");
        assertNull(school.getError());

        fillForm();
        // "asha@" fails the email check: the email wrapper shows its error and no screen is
        // started.
        type(R.id.etEmail, "asha@");
        activity.findViewById(R.id.btnRegister).performClick();
        assertEquals(app.getString(R.string.email_alert), ((TextInputLayout) activity.findViewById(R.id.EmailWrapper)).getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void offlineRegistrationIsSavedAndOpensHome() {
        // Offline, the form is kept locally: the name is stored, REGISTRATION_WITH is 0, home
        // opens, and the server receives nothing.
        offline();
        fillForm();
        activity.findViewById(R.id.btnRegister).performClick();
        PreferencesHelper prefs = new PreferencesHelper(app);
        assertEquals("Asha Rao", prefs.getString(ResponseString.PH_USER_NAME, ""));
        assertEquals(0, prefs.getInt(ResponseString.REGISTRATION_WITH, -1));
        assertEquals(ImageTargets.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.getRegistrations().isEmpty());
    }

    @Test
    public void onlineRegistrationReachesTheServerAndOpensHome() throws Exception {
        fillForm();
        type(R.id.etEmail, "asha@example.com");
        activity.findViewById(R.id.btnRegister).performClick();
        // The online request completes off the main thread, so the test polls until the home
        // screen has been started.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ImageTargets.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Map<String, String> received = server.getRegistrations().get(0);
        assertEquals("Asha Rao", received.get("uname"));
        assertEquals("City School", received.get("sname"));
        assertEquals("Mysuru", received.get("city"));
        assertEquals("asha@example.com", received.get("email"));
        assertEquals("a1b2c3", received.get("deviceId"));
        // After the server has accepted the form, REGISTRATION_STATUS is stored as 1.
        assertEquals(1, new PreferencesHelper(app).getInt(ResponseString.REGISTRATION_STATUS, 0));
    }

    @Test
    public void serverOutOfReachStillOpensHome() throws Exception {
        // The server is stopped before the submit, so the request fails. Home still opens, but the
        // status stays 0.
        server.stop();
        fillForm();
        activity.findViewById(R.id.btnRegister).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ImageTargets.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, new PreferencesHelper(app).getInt(ResponseString.REGISTRATION_STATUS, 0));
    }

    @Test
    public void receiverRetriesAnUnfinishedRegistrationOnce() throws Exception {
        offline();
        fillForm();
        activity.findViewById(R.id.btnRegister).performClick();
        // The network comes back only after the offline registration was saved, so only the
        // receiver can send it.
        shadowOf(connectivity).setActiveNetworkInfo(network);

        new NetworkChangeReceiver().onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        PreferencesHelper prefs = new PreferencesHelper(app);
        // The first broadcast sends the saved form, and the status turns 1 once the server has
        // accepted it.
        waitFor(() -> prefs.getInt(ResponseString.REGISTRATION_STATUS, 0) == 1);
        assertEquals("Asha Rao", server.getRegistrations().get(0).get("uname"));

        new NetworkChangeReceiver().onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // A second broadcast after success must not send again. The short sleep lets any request
        // it might start reach the server before the registrations are counted.
        shadowOf(getMainLooper()).idle();
        Thread.sleep(300);
        assertEquals(1, server.getRegistrations().size());
    }
}
