/*
 * Holds a PostDetailActions and a HighFiveUser and, on each click, passes both with the view to
 * PostDetailActions.handleFollowClick directly, without the array-based dispatchClick route.
 */
package com.calmevan.useractivityfeed.core.notifications.postdetail;

import android.view.View;

import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveUser;

import shared.PostDetailActions;

public final class NotificationsPostDetailClickListener2 implements View.OnClickListener {
    public final PostDetailActions postDetailActions;
    public final HighFiveUser highFiveUser;

    public NotificationsPostDetailClickListener2(PostDetailActions postDetailActions, HighFiveUser highFiveUser) {
        this.postDetailActions = postDetailActions;
        this.highFiveUser = highFiveUser;
    }

    @Override
    public final void onClick(View view) {
        // The actions object goes first, then the captured user, then the clicked view.
        PostDetailActions.handleFollowClick(this.postDetailActions, highFiveUser, view);
    }
}
