/*
 * Forwards a click on the friends card's view-all control to a static handler, with the card
 * actions object stored at construction and the clicked view.
 */
package com.calmevan.challenges.platform.digital.details.friendscard;

import android.view.View;

import internal.FriendsCardActions;

public final class FriendsCardViewAllClickListener implements View.OnClickListener {
    public final FriendsCardActions actions;

    public FriendsCardViewAllClickListener(FriendsCardActions actions) {
        this.actions = actions;
    }

    @Override
    public final void onClick(View it) {
        FriendsCardActions.onViewAllClick(this.actions, it);
    }
}
