/*
 * Wraps CountDownTimer so an exercise question's remaining seconds show in ExerciseActivity's
 * shared static timer view. When the count ends, it hands the stored context to the listener. Each
 * getInstance call builds a fresh timer, and the caller still has to start it.
 */
package com.raldebex.practiceapp;

import android.content.Context;
import android.os.CountDownTimer;

import com.raldebex.practiceapp.interfaces.Timeupchecklistener;
import com.raldebex.practiceapp.ui.exercises.ExerciseActivity;

/**
 * A question's countdown: each tick writes the seconds left into ExerciseActivity.txtTimer, and the
 * end tells the listener that the time is up.
 */
public class CounterClass extends CountDownTimer {
    private final Context mContext;
    private final Timeupchecklistener mListener;

    private CounterClass(Context context, Timeupchecklistener listener, long millis, long interval) {
        super(millis, interval);
        mContext = context;
        mListener = listener;
    }

    /** A new countdown for the given screen and listener. */
    public static CounterClass getInstance(Context context, Timeupchecklistener listener, long millis, long interval) {
        return new CounterClass(context, listener, millis, interval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 25900 ms left shows 25.
        ExerciseActivity.txtTimer.setText(String.valueOf(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        // The last tick can come while more than zero remains, so the end writes 0 itself before
        // the listener runs.
        ExerciseActivity.txtTimer.setText("0");
        mListener.onCheckListener(mContext);
    }
}
