package com.raldebex.practiceapp.interfaces;

/**
 * Receives taps on an exercise list row; position is the tapped index.
 */
public interface CallBack {
    /**
     * Called when an exercise item is clicked.
     * @param position :Selected position
     *
     */
    void onExerciseItemClick(int position);


}
