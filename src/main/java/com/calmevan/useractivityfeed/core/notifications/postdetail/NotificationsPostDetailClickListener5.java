/*
 * Forwards each click straight to PostDetailActions.handleCommentClick with the PostDetailActions
 * captured at construction and the clicked view, keeping no other state.
 */
package com.calmevan.useractivityfeed.core.notifications.postdetail;

import android.view.View;

import shared.PostDetailActions;

public final class NotificationsPostDetailClickListener5 implements View.OnClickListener {
    public final PostDetailActions postDetailActions;

    public NotificationsPostDetailClickListener5(PostDetailActions postDetailActions) {
        this.postDetailActions = postDetailActions;
    }

    @Override
    public final void onClick(View view) {
        PostDetailActions.handleCommentClick(this.postDetailActions, view);
    }
}
