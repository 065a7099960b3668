/*
 * Gets the Firebase Analytics instance, shows the splash layout, then at once starts
 * BookCoverPageActivity and finishes, so back from the cover page does not return here.
 */
package com.raldebex.practiceapp.ui;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldebex.practiceapp.BaseActivity;
import com.raldebex.practiceapp.R;

public class SplashScreen extends BaseActivity {
    FirebaseAnalytics mFirebaseAnalytics;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //initialise the firebase analytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


        setContentView(R.layout.activity_splash_screen);
        Intent intent = new Intent(this, BookCoverPageActivity.class);
        startActivity(intent);
        finish();
    }
}
