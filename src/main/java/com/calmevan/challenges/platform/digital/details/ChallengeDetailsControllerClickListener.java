/*
 * Turns each click on a view into a call to a static controller handler, passing the stored
 * actions object together with the clicked view.
 */
package com.calmevan.challenges.platform.digital.details;

import android.view.View;

import internal.ChallengeDetailsActions;
import o.ChallengeDetailsEpoxyController;

public final class ChallengeDetailsControllerClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor, so every click goes to the same actions instance.
     */
    public final ChallengeDetailsActions actions;

    public ChallengeDetailsControllerClickListener(ChallengeDetailsActions actions) {
        this.actions = actions;
    }

    @Override
    public final void onClick(View it) {
        ChallengeDetailsEpoxyController.onControllerClick(this.actions, it);
    }
}
