/*
 * Sends each click to the static tablet tertiary-click handler, passing the tablet actions object
 * fixed at construction along with the view that was clicked.
 */
package com.calmevan.challenges.platform.digital.details;

import android.view.View;

import internal.ChallengeDetailsTabletActions;

public final class ChallengeDetailsTabletTertiaryClickListener implements View.OnClickListener {
    public final ChallengeDetailsTabletActions actions;

    public ChallengeDetailsTabletTertiaryClickListener(ChallengeDetailsTabletActions actions) {
        this.actions = actions;
    }

    @Override
    public final void onClick(View it) {
        ChallengeDetailsTabletActions.onTabletTertiaryClick(this.actions, it);
    }
}
