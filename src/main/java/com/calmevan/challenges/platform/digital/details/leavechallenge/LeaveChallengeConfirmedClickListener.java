/*
 * Forwards a click to the static leave-confirmed handler on the leave actions type, supplying the
 * actions object stored at construction and the clicked view.
 */
package com.calmevan.challenges.platform.digital.details.leavechallenge;

import android.view.View;

import internal.LeaveChallengeActions;

public final class LeaveChallengeConfirmedClickListener implements View.OnClickListener {
    public final LeaveChallengeActions actions;

    public LeaveChallengeConfirmedClickListener(LeaveChallengeActions actions) {
        this.actions = actions;
    }

    @Override
    public final void onClick(View it) {
        LeaveChallengeActions.onLeaveConfirmed(this.actions, it);
    }
}
