/*
 * Sends each click, with the captured PostDetailActions, to PostDetailActions.handleViewClick.
 * Both branches of the first check make that same call.
 */
package com.calmevan.useractivityfeed.core.notifications.postdetail;

import android.view.View;

import o.PostDetailActions;

public final class NotificationsPostDetailDelegate$$ExternalSyntheticLambda0 implements android.view.View.OnClickListener {
    // Counters that pick the branch taken on each click
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    public final PostDetailActions postDetailActions;

    public NotificationsPostDetailDelegate$$ExternalSyntheticLambda0(PostDetailActions notificationsPostDetailDelegate) {
        this.postDetailActions = notificationsPostDetailDelegate;
    }

    @Override
    public final void onClick(View view) {
        // secondaryCounter starts at 0, so i is 83 and primaryCounter becomes 83. Because 83 is
        // odd, the else branch runs.
        int i = secondaryCounter + 83;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            PostDetailActions.handleViewClick(this.postDetailActions, view);
            int quotient = 31 / 0;
        } else {
            PostDetailActions.handleViewClick(this.postDetailActions, view);
        }
        // 83 + 55 = 138 is stored as 10. secondaryCounter stays even, so i is odd and i2 is even
        // on every click: the else branch above runs and this block is skipped.
        int i2 = primaryCounter + 55;
        secondaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj2 = null;
            obj2.hashCode();
        }
    }
}
