/*
 * Forwards each click, with the stored listener and dispatcher, to
 * ClickDispatcher.handleSecondaryClick.
 */
package com.calmevan.useractivityfeed.core.notifications.epoxy.emptynotifications;

import android.view.View;

import o.ClickDispatcher;

public final class EmptyNotificationsDelegate$$ExternalSyntheticLambda1 implements android.view.View.OnClickListener {
    // Counters that pick the branch taken on each click
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    public final android.view.View.OnClickListener onClickListener;
    public final ClickDispatcher clickDispatcher;

    public EmptyNotificationsDelegate$$ExternalSyntheticLambda1(android.view.View.OnClickListener onClickListener, ClickDispatcher clickDispatcher) {
        this.onClickListener = onClickListener;
        this.clickDispatcher = clickDispatcher;
    }

    @Override
    public final void onClick(View view) {
        // secondaryCounter starts at 0, so the first click computes 101 and stores it in
        // primaryCounter before the dispatch.
        int i = secondaryCounter + 101;
        primaryCounter = i % 128;
        ClickDispatcher.handleSecondaryClick(this.onClickListener, this.clickDispatcher, view);
        // On the first click, 101 + 121 = 222 becomes 94. secondaryCounter stays even, so
        // primaryCounter is odd and i2 is even on every click, and the block below is skipped.
        int i2 = primaryCounter + 121;
        secondaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }
}
