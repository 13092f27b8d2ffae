/*
 * Stores PostDetailActions and a HighFiveUser and, on each click, hands both with the view to
 * PostDetailActions.handleUserActionClick. The constructor's nested try blocks only rethrow what
 * they catch, so construction acts as two plain field assignments.
 */
package com.calmevan.useractivityfeed.core.notifications.postdetail;

import android.view.View;

import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveUser;

import o.PostDetailActions;

public final class NotificationsPostDetailDelegate$$ExternalSyntheticLambda2 implements android.view.View.OnClickListener {
    // Counters that pick the branch taken on each click
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    public final PostDetailActions postDetailActions;
    public final HighFiveUser highFiveUser;

    public NotificationsPostDetailDelegate$$ExternalSyntheticLambda2(PostDetailActions notificationsPostDetailDelegate, HighFiveUser highFiveUser) {
        try {
            this.postDetailActions = notificationsPostDetailDelegate;
            try {
                this.highFiveUser = highFiveUser;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    @Override
    public final void onClick(View view) {
        // primaryCounter is never assigned in this class and stays 1, so i is 10 on every click
        // and secondaryCounter is set to 10. Because 10 is even, the else branch is the one that
        // runs.
        int i = primaryCounter + 9;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            try {
                PostDetailActions.handleUserActionClick(this.postDetailActions, this.highFiveUser, view);
                Object obj = null;
                obj.hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            PostDetailActions.handleUserActionClick(this.postDetailActions, this.highFiveUser, view);
        }
    }
}
