/*
 * Routes each click to the static secondary-click handler on the actions type, handing it the
 * actions object captured at construction and the clicked view.
 */
package com.calmevan.challenges.platform.digital.details;

import android.view.View;

import internal.ChallengeDetailsActions;

public final class ChallengeDetailsFragmentDelegateSecondaryClickListener implements View.OnClickListener {
    public final ChallengeDetailsActions actions;

    public ChallengeDetailsFragmentDelegateSecondaryClickListener(ChallengeDetailsActions actions) {
        this.actions = actions;
    }

    @Override
    public final void onClick(View it) {
        ChallengeDetailsActions.onSecondaryClick(this.actions, it);
    }
}
