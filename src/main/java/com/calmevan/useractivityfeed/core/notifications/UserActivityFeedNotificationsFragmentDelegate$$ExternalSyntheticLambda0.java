/*
 * Routes each click to NotificationClickHandler.handleClick with the captured handler and the
 * clicked view.
 */
package com.calmevan.useractivityfeed.core.notifications;

import android.view.View;

import o.NotificationClickHandler;

public final class UserActivityFeedNotificationsFragmentDelegate$$ExternalSyntheticLambda0 implements android.view.View.OnClickListener {
    // Counters updated on each click
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    public final NotificationClickHandler clickHandler;

    public UserActivityFeedNotificationsFragmentDelegate$$ExternalSyntheticLambda0(NotificationClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        // primaryCounter is only read in this class and stays 1, so i is 96 and secondaryCounter
        // is set to 96 on every click.
        int i = primaryCounter + 95;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        NotificationClickHandler.handleClick(this.clickHandler, view);
        // This overwrites secondaryCounter with (1 + 77) % 128 = 78. Neither counter affects the
        // handler call.
        secondaryCounter = (primaryCounter + 77) % 128;
    }
}
