/*
 * Forwards a click to the static leave-click handler on the leave actions type, supplying the
 * actions object stored at construction and the clicked view.
 */
package com.calmevan.challenges.platform.digital.details.leavechallenge;

import android.view.View;

import internal.LeaveChallengeActions;

public final class LeaveChallengeLeaveClickListener implements View.OnClickListener {
    public final LeaveChallengeActions actions;

    public LeaveChallengeLeaveClickListener(LeaveChallengeActions actions) {
        this.actions = actions;
    }

    @Override
    public final void onClick(View it) {
        LeaveChallengeActions.onLeaveClick(this.actions, it);
    }
}
