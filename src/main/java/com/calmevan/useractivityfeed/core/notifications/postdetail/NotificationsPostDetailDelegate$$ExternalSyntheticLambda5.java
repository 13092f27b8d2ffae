/*
 * Routes each click, with the captured PostDetailActions, to
 * PostDetailActions.handleNavigationClick.
 */
package com.calmevan.useractivityfeed.core.notifications.postdetail;

import android.view.View;

import o.PostDetailActions;

public final class NotificationsPostDetailDelegate$$ExternalSyntheticLambda5 implements android.view.View.OnClickListener {
    // Counters that pick the branch taken on each click
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    public final PostDetailActions postDetailActions;

    public NotificationsPostDetailDelegate$$ExternalSyntheticLambda5(PostDetailActions notificationsPostDetailDelegate) {
        this.postDetailActions = notificationsPostDetailDelegate;
    }

    @Override
    public final void onClick(View view) {
        // secondaryCounter is only read in this class and stays 0, so i is 75 on every click and
        // primaryCounter becomes 75. Because 75 is odd, the branch is passed over and the call
        // after it runs.
        int i = secondaryCounter + 75;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            PostDetailActions.handleNavigationClick(this.postDetailActions, view);
            Object obj = null;
            obj.hashCode();
            return;
        }
        PostDetailActions.handleNavigationClick(this.postDetailActions, view);
    }
}
