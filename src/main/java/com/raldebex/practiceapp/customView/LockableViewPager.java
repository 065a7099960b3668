/*
 * Gates both of ViewPager's touch paths on one flag that starts false, so a new pager swipes
 * normally until setSwipeLocked(true).
 */
package com.raldebex.practiceapp.customView;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose user swipes can be switched off; pages still change from code.
 */
public class LockableViewPager extends ViewPager {
    private boolean swipeLocked;

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeLocked(boolean swipeLocked) {
        this.swipeLocked = swipeLocked;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false without calling super means the drag is never consumed.
        return !swipeLocked && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Not intercepting leaves the touches to the child views.
        return !swipeLocked && super.onInterceptTouchEvent(event);
    }
}
