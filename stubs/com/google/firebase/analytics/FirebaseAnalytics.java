package com.google.firebase.analytics;

import android.content.Context;

/**
 * Stand-in for Firebase Analytics, which is not served here: the app only asks for the instance,
 * and this one records nothing.
 */
public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            // The context is ignored and no analytics client is set up.
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
