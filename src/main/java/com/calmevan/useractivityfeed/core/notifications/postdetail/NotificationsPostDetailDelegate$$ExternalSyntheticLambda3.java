/*
 * Forwards each click to PostDetailActions.handleActionClick with the captured instance.
 */
package com.calmevan.useractivityfeed.core.notifications.postdetail;

import android.view.View;

import o.PostDetailActions;

public final class NotificationsPostDetailDelegate$$ExternalSyntheticLambda3 implements android.view.View.OnClickListener {
    // Counters that pick the branch taken on each click
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    public final PostDetailActions postDetailActions;

    public NotificationsPostDetailDelegate$$ExternalSyntheticLambda3(PostDetailActions notificationsPostDetailDelegate) {
        this.postDetailActions = notificationsPostDetailDelegate;
    }

    @Override
    public final void onClick(View view) {
        // primaryCounter starts at 1, so the first click gives i = 106 and secondaryCounter = 106.
        int i = primaryCounter + 105;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        PostDetailActions.handleActionClick(this.postDetailActions, view);
        // 106 + 13 = 119 becomes primaryCounter. primaryCounter stays odd, which makes
        // secondaryCounter even and i3 odd on each click, so the block below is skipped.
        int i3 = secondaryCounter + 13;
        primaryCounter = i3 % 128;
        if (i3 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }
}
