/*
 * Collects a user's name, school, state, city and optional email, where state and city are picked
 * from searchable dialog lists built from a bundled JSON asset that maps each state name to an
 * array of city names. onCreate builds that map into stringListHashMapstatecity before any click
 * can open a dialog. The state dialog lists the map's keys, and the city dialog lists the values
 * for the state text, so a state must be chosen first; picking "Others" reveals an extra free-text
 * field. registerOnClick validates the form, stores it through pHelper, then either opens
 * ImageTargets directly when offline or runs RegistrationTaskHelper when online.
 */
package com.raldebex.practiceapp.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.raldebex.practiceapp.BaseActivity;
import com.raldebex.practiceapp.ImageTargets.ImageTargets;
import com.raldebex.practiceapp.R;
import com.raldebex.practiceapp.adapter.StateRecyclerViewAdapter;
import com.raldebex.practiceapp.helper.RegistrationTaskHelper;
import com.raldebex.practiceapp.inAppBilling.BookBilling;
import com.raldebex.practiceapp.model.ResponseString;
import com.raldebex.practiceapp.receiver.NetworkStateReceiver;
import com.raldebex.practiceapp.util.MyEmptyRecyclerView;
import com.raldebex.practiceapp.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationActivity extends BaseActivity {
    /**
     * Selection codes passed to showDialogforstate and echoed back to the item click handler and
     * checkIfOtherStateselected to tell whether a state or a city is being picked.
     */
    private static final int STATESELECTED = 0;
    private static final int CITYSELECTED = 1;
    private TextInputLayout NameWrapper, SchoolWrapper, StateWrapper, CityWrapper, EmailWrapper, othertextinputlayout, othercitytextinputlayout;
    private EditText etName, etSchool, etState, etCity, etEmail, etotherState, etotherCity;
    private TextView textHeader;
    private Button btnRegister;
    /**
     * State name to its city list, in the order the keys came out of the parsed JSON object;
     * filled once by statecitymap and only read afterwards.
     */
    LinkedHashMap<String, List<String>> stringListHashMapstatecity;


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back event is still passed to super after mExit, so the default back handling also
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mExit();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register);


        init();
        // Must run before the user can open a dialog, because both click listeners read
        // stringListHashMapstatecity.
        statecitymap("citymaster.json");
        new BookBilling().setBookBillingArrayList();
    }

    private void init() {

        Typeface custom_font = Typeface.createFromAsset(mContext.getAssets(), ResponseString.FONT_TYPE);

        textHeader = (TextView) findViewById(R.id.textHeader);
        btnRegister = (Button) findViewById(R.id.btnRegister);

        textHeader.setTypeface(custom_font);
        btnRegister.setTypeface(custom_font);

        NameWrapper = (TextInputLayout) findViewById(R.id.NameWrapper);
        SchoolWrapper = (TextInputLayout) findViewById(R.id.SchoolWrapper);
        StateWrapper = (TextInputLayout) findViewById(R.id.StateWrapper);
        CityWrapper = (TextInputLayout) findViewById(R.id.CityWrapper);
        EmailWrapper = (TextInputLayout) findViewById(R.id.EmailWrapper);

        etName = (EditText) findViewById(R.id.etName);
        etSchool = (EditText) findViewById(R.id.etSchool);
        etCity = (EditText) findViewById(R.id.etCity);
        etState = (EditText) findViewById(R.id.etState);
        etEmail = (EditText) findViewById(R.id.etEmail);
        othertextinputlayout = (TextInputLayout) findViewById(R.id.OtherStateWrapper);
        othercitytextinputlayout = (TextInputLayout) findViewById(R.id.OtherCityWrapper);
        etotherState = (EditText) findViewById(R.id.etotherState);
        etotherCity = (EditText) findViewById(R.id.etotherCity);


        OnTextChange(etName, NameWrapper, ResponseString.APP_LIGHT_COLOR, ResponseString.APP_DARK_COLOR);
        OnTextChange(etSchool, SchoolWrapper, ResponseString.APP_LIGHT_COLOR, ResponseString.APP_DARK_COLOR);
        OnTextChange(etState, StateWrapper, ResponseString.APP_LIGHT_COLOR, ResponseString.APP_DARK_COLOR);
        OnTextChange(etCity, CityWrapper, ResponseString.APP_LIGHT_COLOR, ResponseString.APP_DARK_COLOR);
        OnTextChange(etEmail, EmailWrapper, ResponseString.APP_LIGHT_COLOR, ResponseString.APP_DARK_COLOR);


        etState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showDialogforstate(STATESELECTED, getResources().getString(R.string.nostatefound));

            }
        });
        etCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The city list is looked up by the state text, so with no state there is nothing
                // to look up and the user is told to pick a state instead.
                if (TextUtils.isEmpty(etState.getText().toString())) {
                    Toast.makeText(getApplicationContext(), "Please Select State First", Toast.LENGTH_LONG).show();
                } else {
                    showDialogforstate(CITYSELECTED, getResources().getString(R.string.nocityfound));
                }

            }
        });

    }

    public void registerOnClick(View v) {

        // Checks run in form order and stop at the first failure, so only that field gets an error
        // and focus; for example, a filled name with an empty school marks only the school field.
        // Email is optional: an empty value passes, and a non-empty one must satisfy
        // Util.emailValidator.
        if (etName.getText().toString().trim().isEmpty()) {
            NameWrapper.setError(getString(R.string.name_alert));
            requestFocus(etName);
        } else if (etSchool.getText().toString().trim().isEmpty()) {
            SchoolWrapper.setError(getString(R.string.school_alert));
            requestFocus(etSchool);
        } else if (etState.getText().toString().trim().isEmpty()) {
            StateWrapper.setError(getString(R.string.state_alert));
            requestFocus(etState);
        } else if (etCity.getText().toString().trim().isEmpty()) {
            CityWrapper.setError(getString(R.string.city_alert));
            requestFocus(etCity);
        } else if (!etEmail.getText().toString().trim().isEmpty() && !Util.emailValidator(etEmail.getText().toString())) {
            EmailWrapper.setError(getString(R.string.email_alert));
            requestFocus(etEmail);
        } else {

            // Any exception while storing data or starting the task is only printed, leaving the
            // user on this screen with no message.
            try {
                //setting userdata
                pHelper.setUserRegistrationData(
                        etName.getText().toString().trim(),
                        etSchool.getText().toString().trim(),
                        etCity.getText().toString().trim(),
                        etotherCity.getText().toString(),
                        etState.getText().toString().trim(),
                        etotherState.getText().toString().trim(),
                        etEmail.getText().toString().trim(),
                        Util.getAndroidId(getApplicationContext()),
                        Util.getDeviceName());

                //making condition if phone has no internet connection then directly proceed to next page with ofline login info.
                if (!NetworkStateReceiver.isOnline(getApplicationContext())) {

                    // REGISTRATION_WITH records the path taken: 0 for offline registration
                    // straight into ImageTargets, 1 for the online task below.
                    pHelper.setInt(ResponseString.REGISTRATION_WITH, 0);
                    Intent intent = new Intent(this, ImageTargets.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
                    // Finishing removes the form from the back stack, so back from ImageTargets
                    // does not return here.
                    finish();
                } else {
                    pHelper.setInt(ResponseString.REGISTRATION_WITH, 1);
                    // The request parameters are built only after setUserRegistrationData has
                    // stored the form values above.
                    List<NameValuePair> param = pContent.Registration();
                    RegistrationTaskHelper mRegistrationTaskHelper = new RegistrationTaskHelper(this, mContext, param);
                    mRegistrationTaskHelper.execute();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showDialogforstate(final int selectionID, String emptyviewtext) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keeps the keyboard hidden when the dialog opens, so the list is visible until the user
        // taps the search box.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.setContentView(R.layout.layout_dialog_selectstate);


        MyEmptyRecyclerView recyclerView = (MyEmptyRecyclerView) dialog.findViewById(R.id.recyclerView_state);
        EditText edittext_statename = (EditText) dialog.findViewById(R.id.edittext_statename);
        View emptyview = (TextView) dialog.findViewById(R.id.textview_empty);
        ((TextView) emptyview).setText(emptyviewtext);

        //setting recyclerview
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setEmptyview(emptyview);

        List<String> stateorcitylist = null;
        if (selectionID == STATESELECTED) {
            // The keys are copied into a new list so that sorting below does not depend on or
            // alter the map's insertion order.
            stateorcitylist = new ArrayList<String>(stringListHashMapstatecity.keySet());

            // Opening the state dialog clears any chosen city, since it may not belong to the next
            // state; this happens even if the dialog is dismissed without a choice.
            if (!TextUtils.isEmpty(etCity.getText().toString().trim())) {
                etCity.getText().clear();
                etCity.clearFocus();
            }
        } else if (selectionID == CITYSELECTED) {
            stateorcitylist = new ArrayList<>();
            // Copied with addAll so that the sort below reorders only this list, not the list
            // stored in the map.
            stateorcitylist.addAll(stringListHashMapstatecity.get(etState.getText().toString()));
        }

        // Case-insensitive order, so "delhi" and "Assam" sort as "Assam", "delhi" rather than by
        // raw character codes.
        Collections.sort(stateorcitylist, String.CASE_INSENSITIVE_ORDER);

        final StateRecyclerViewAdapter stateRecyclerViewAdapter = new StateRecyclerViewAdapter(stateorcitylist);
        recyclerView.setAdapter(stateRecyclerViewAdapter);

        //for search state or city from dialog
        edittext_statename.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Each keystroke re-filters the adapter with the full current search text.
                stateRecyclerViewAdapter.getFilter()
                        .filter(s);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //select state or city from recyclerview
        stateRecyclerViewAdapter.setonItemclicklistener(new StateRecyclerViewAdapter.onRecyclerViewItemClickListener() {
            @Override
            public void onRecyclerviewItemclick(View view, String gettext) {
                // 0 is STATESELECTED, so a state pick fills etState and any other pick fills
                // etCity.
                if (selectionID == 0) {
                    etState.setText(gettext);

                } else {
                    etCity.setText(gettext);

                }

                // Runs before dismissing so the "Others" fields are shown or hidden as the dialog
                // closes.
                checkIfOtherStateselected(gettext, selectionID);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Toggles the free-text fields after a pick; "Others" is matched exactly and case-sensitively.
     */
    private void checkIfOtherStateselected(String statestring, int selectionID) {
        if (selectionID == STATESELECTED) {
            if (statestring.equals("Others")) {
                //enabling textboxes
                othertextinputlayout.setVisibility(View.VISIBLE);
                // With a free-text state the city field takes focus on touch so it can be typed
                // into; otherwise a tap only fires its click listener and the dialog.
                etCity.setFocusableInTouchMode(true);
            } else {
                //disabling textboxes
                othertextinputlayout.setVisibility(View.GONE);
                etCity.setFocusableInTouchMode(false);
            }
            // Any new state pick empties the other-state text, so a value typed for an earlier
            // "Others" choice is not submitted with a listed state.
            if (!TextUtils.isEmpty(etotherState.getText().toString().trim())) {
                etotherState.getText().clear();
            }
        } else if (selectionID == CITYSELECTED) {
            if (statestring.equals("Others")) {
                //enabling textboxes
                othercitytextinputlayout.setVisibility(View.VISIBLE);
            } else {
                //disabling textboxes
                othercitytextinputlayout.setVisibility(View.GONE);

            }
            // Likewise a new city pick empties the other-city text.
            if (!TextUtils.isEmpty(etotherCity.getText().toString().trim())) {
                etotherCity.getText().clear();
            }
        }


    }

    /**
     * Expects a root object whose keys are state names and whose values are arrays of city
     * strings. For {"A":["x","y"]} the map gets A mapped to [x, y]. If parsing fails partway, the
     * exception is printed and the map keeps only the states read before it.
     */
    private void statecitymap(String filename) {
        String jsonformat = readstatecityfromasset(filename);
        // A LinkedHashMap keeps the states in the order the JSON keys were iterated.
        stringListHashMapstatecity = new LinkedHashMap<String, List<String>>();
        try {
            JSONObject rootjsonObject = new JSONObject(jsonformat);
            Iterator<String> iterator = rootjsonObject.keys();
            while (iterator.hasNext()) {
                String statearrayname = iterator.next();
                JSONArray statejsonArray = rootjsonObject.getJSONArray(statearrayname);
                List<String> citylist = new ArrayList<>();
                for (int pos = 0; pos < statejsonArray.length(); pos++) {
                    String cityobjectname = statejsonArray.getString(pos);
                    citylist.add(cityobjectname);
                }
                stringListHashMapstatecity.put(statearrayname, citylist);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole asset into one buffer sized from available(), fills it with a single read
     * and decodes it as UTF-8; returns null if opening or reading throws an IOException.
     */
    private String readstatecityfromasset(String filename) {
        String json = null;
        try {

            InputStream is = getAssets().open(filename);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();

        }
        return json;
    }
}
