/*
 * Callback interface with one method that receives an Android Context.
 */
package com.raldebex.practiceapp.interfaces;

import android.content.Context;

public interface Timeupchecklistener
{
    void onCheckListener(Context context);
}
