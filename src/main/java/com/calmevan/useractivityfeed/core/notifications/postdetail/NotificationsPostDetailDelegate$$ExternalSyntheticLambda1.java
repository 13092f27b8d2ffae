/*
 * Binds PostDetailActions and a HighFiveUser to a view, passing both plus the view to
 * PostDetailActions.handleUserClick on each click.
 */
package com.calmevan.useractivityfeed.core.notifications.postdetail;

import android.view.View;

import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveUser;

import o.PostDetailActions;

public final class NotificationsPostDetailDelegate$$ExternalSyntheticLambda1 implements android.view.View.OnClickListener {
    // Counters that pick the branch taken on each click
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    public final PostDetailActions postDetailActions;
    public final HighFiveUser highFiveUser;

    public NotificationsPostDetailDelegate$$ExternalSyntheticLambda1(PostDetailActions notificationsPostDetailDelegate, HighFiveUser highFiveUser) {
        this.postDetailActions = notificationsPostDetailDelegate;
        this.highFiveUser = highFiveUser;
    }

    @Override
    public final void onClick(View view) {
        // primaryCounter starts at 1, giving i = 6 and secondaryCounter = 6 before the call.
        int i = primaryCounter + 5;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        PostDetailActions.handleUserClick(this.postDetailActions, this.highFiveUser, view);
        // 6 + 95 = 101 is stored in primaryCounter. primaryCounter stays odd, so i3 is odd on
        // every click, the selector is 82, and the empty first branch is taken.
        int i3 = secondaryCounter + 95;
        primaryCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 15 : 82) != 15) {
        } else {
            Object obj = null;
            obj.hashCode();
        }
    }
}
