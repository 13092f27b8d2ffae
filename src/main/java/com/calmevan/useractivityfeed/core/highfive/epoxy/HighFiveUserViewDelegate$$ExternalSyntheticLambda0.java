/*
 * Wraps a ViewClickLogger as a platform click listener, passing it with the clicked view to
 * ViewClickLogger.handleClick.
 */
package com.calmevan.useractivityfeed.core.highfive.epoxy;

import android.view.View;

import o.ViewClickLogger;

public final class HighFiveUserViewDelegate$$ExternalSyntheticLambda0 implements android.view.View.OnClickListener {
    // Counters updated on each click
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    public final ViewClickLogger viewClickLogger;

    public HighFiveUserViewDelegate$$ExternalSyntheticLambda0(ViewClickLogger viewClickLogger) {
        this.viewClickLogger = viewClickLogger;
    }

    @Override
    public final void onClick(View view) {
        // On the first click, 1 + 51 = 52 goes to secondaryCounter, and after the call (52 + 99) %
        // 128 = 23 goes to primaryCounter, so the next click computes 74. Neither counter changes
        // what is called.
        int i = primaryCounter + 51;
        secondaryCounter = i % 128;
        ViewClickLogger.handleClick(this.viewClickLogger, view);
        primaryCounter = (secondaryCounter + 99) % 128;
    }
}
