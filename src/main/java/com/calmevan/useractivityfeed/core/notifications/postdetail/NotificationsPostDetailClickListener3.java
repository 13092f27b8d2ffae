/*
 * Forwards each click straight to PostDetailActions.handleNavigationClick with the
 * PostDetailActions captured at construction and the clicked view, keeping no other state.
 */
package com.calmevan.useractivityfeed.core.notifications.postdetail;

import android.view.View;

import shared.PostDetailActions;

public final class NotificationsPostDetailClickListener3 implements View.OnClickListener {
    public final PostDetailActions postDetailActions;

    public NotificationsPostDetailClickListener3(PostDetailActions postDetailActions) {
        this.postDetailActions = postDetailActions;
    }

    @Override
    public final void onClick(View view) {
        PostDetailActions.handleNavigationClick(this.postDetailActions, view);
    }
}
