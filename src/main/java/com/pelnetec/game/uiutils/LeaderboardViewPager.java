/*
 * A ViewPager whose touch handling can be switched off. While swipeEnabled is false it neither
 * intercepts nor consumes touches, so child views still receive them and the pages cannot be
 * dragged.
 */
package com.pelnetec.game.uiutils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** Pager of the leaderboard popup; swiping can be switched off while a card is busy. */
public class LeaderboardViewPager extends ViewPager {

    private boolean swipeEnabled = true;

    public LeaderboardViewPager(Context context) {
        super(context);
    }

    public LeaderboardViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The flag is checked first, so the pager's own drag tracking does not run while swiping
        // is disabled.
        return swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onTouchEvent(ev);
    }
}
