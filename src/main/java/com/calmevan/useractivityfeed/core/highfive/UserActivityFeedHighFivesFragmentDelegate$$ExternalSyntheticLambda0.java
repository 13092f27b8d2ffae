/*
 * Wraps a HighFiveClickHandler as a platform click listener, forwarding it with the clicked view
 * to HighFiveClickHandler.handleClick.
 */
package com.calmevan.useractivityfeed.core.highfive;

import android.view.View;

import o.HighFiveClickHandler;

public final class UserActivityFeedHighFivesFragmentDelegate$$ExternalSyntheticLambda0 implements android.view.View.OnClickListener {
    // Counters that pick the branch taken on each click
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    public final HighFiveClickHandler clickHandler;

    public UserActivityFeedHighFivesFragmentDelegate$$ExternalSyntheticLambda0(HighFiveClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        // primaryCounter is private and never assigned here, so it stays 1 and i2 is 112 on every
        // click. secondaryCounter becomes 112 % 128 = 112, and because 112 is even the first
        // branch runs.
        int i2 = primaryCounter + 111;
        secondaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            HighFiveClickHandler.handleClick(this.clickHandler, view);
        } else {
            HighFiveClickHandler.handleClick(this.clickHandler, view);
            Object obj = null;
            obj.hashCode();
        }
    }
}
