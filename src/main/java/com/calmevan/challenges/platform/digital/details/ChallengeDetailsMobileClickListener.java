/*
 * Forwards each click to the static mobile-click handler on the mobile actions type, passing the
 * actions object held since construction and the clicked view.
 */
package com.calmevan.challenges.platform.digital.details;

import android.view.View;

import internal.ChallengeDetailsMobileActions;

public final class ChallengeDetailsMobileClickListener implements View.OnClickListener {
    public final ChallengeDetailsMobileActions actions;

    public ChallengeDetailsMobileClickListener(ChallengeDetailsMobileActions actions) {
        this.actions = actions;
    }

    @Override
    public final void onClick(View it) {
        ChallengeDetailsMobileActions.onMobileClick(this.actions, it);
    }
}
