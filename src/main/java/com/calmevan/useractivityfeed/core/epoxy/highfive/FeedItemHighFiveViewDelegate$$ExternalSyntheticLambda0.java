/*
 * Adapts a ClickTracker and an inner click listener to the platform click interface, passing both
 * and the clicked view to ClickTracker.handleClick on each click. The two static counters are
 * shared by every instance of this class.
 */
package com.calmevan.useractivityfeed.core.epoxy.highfive;

import android.view.View;

import o.ClickTracker;

public final class FeedItemHighFiveViewDelegate$$ExternalSyntheticLambda0 implements android.view.View.OnClickListener {
    // Counters that pick the branch taken on each click
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    public final ClickTracker clickTracker;
    public final android.view.View.OnClickListener onClickListener;

    public FeedItemHighFiveViewDelegate$$ExternalSyntheticLambda0(ClickTracker clickTracker, android.view.View.OnClickListener onClickListener) {
        this.clickTracker = clickTracker;
        this.onClickListener = onClickListener;
    }

    @Override
    public final void onClick(View view) {
        // secondaryCounter is private and is never assigned in this class, so it stays 0 and i2 is
        // 39 on every click. 39 % 128 stores 39 in primaryCounter, and because 39 is odd the
        // selector is 'Q' and the default branch runs.
        int i2 = secondaryCounter + 39;
        primaryCounter = i2 % 128;
        switch (i2 % 2 != 0 ? 'Q' : 2) {
            case 2:
                ClickTracker.handleClick(this.clickTracker, this.onClickListener, view);
                Object[] obj = null;
                int length = obj.length;
                break;
            default:
                ClickTracker.handleClick(this.clickTracker, this.onClickListener, view);
                break;
        }
    }
}
