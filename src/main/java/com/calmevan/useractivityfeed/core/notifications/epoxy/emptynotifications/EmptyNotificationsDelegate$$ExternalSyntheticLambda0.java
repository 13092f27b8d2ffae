/*
 * Bridges a platform click listener and a ClickDispatcher: on each click both, along with the
 * view, go to ClickDispatcher.handlePrimaryClick. The Lambda1 class in this package passes the
 * same pair to handleSecondaryClick instead.
 */
package com.calmevan.useractivityfeed.core.notifications.epoxy.emptynotifications;

import android.view.View;

import o.ClickDispatcher;

public final class EmptyNotificationsDelegate$$ExternalSyntheticLambda0 implements android.view.View.OnClickListener {
    // Counters updated on each click
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    public final android.view.View.OnClickListener onClickListener;
    public final ClickDispatcher clickDispatcher;

    public EmptyNotificationsDelegate$$ExternalSyntheticLambda0(android.view.View.OnClickListener onClickListener, ClickDispatcher clickDispatcher) {
        this.onClickListener = onClickListener;
        this.clickDispatcher = clickDispatcher;
    }

    @Override
    public final void onClick(View view) {
        try {
            int i = primaryCounter + 93;
            secondaryCounter = i % 128;
            // The switch has only a default label, so the dispatch runs whether i is odd or even.
            // With primaryCounter fixed at 1, i is 94 and the selector is 'H'.
            switch (i % 2 != 0 ? '!' : 'H') {
                default:
                    ClickDispatcher.handlePrimaryClick(this.onClickListener, this.clickDispatcher, view);
                    // (1 + 51) % 128 = 52 replaces the 94 just stored.
                    secondaryCounter = (primaryCounter + 51) % 128;
                    return;
            }
        } catch (Exception e) {
            // Any exception from the dispatch is rethrown unchanged, so callers see the same
            // exception the catch received.
            throw e;
        }
    }
}
