/*
 * Sends each click to the static tablet secondary-click handler, passing the tablet actions object
 * fixed at construction along with the view that was clicked.
 */
package com.calmevan.challenges.platform.digital.details;

import android.view.View;

import internal.ChallengeDetailsTabletActions;

public final class ChallengeDetailsTabletSecondaryClickListener implements View.OnClickListener {
    /**
     * Final, so the target cannot change after construction.
     */
    public final ChallengeDetailsTabletActions actions;

    public ChallengeDetailsTabletSecondaryClickListener(ChallengeDetailsTabletActions actions) {
        this.actions = actions;
    }

    @Override
    public final void onClick(View it) {
        ChallengeDetailsTabletActions.onTabletSecondaryClick(this.actions, it);
    }
}
