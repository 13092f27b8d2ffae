/*
 * Passes each click on a view, together with the held actions, to
 * ConsentModalActions.handleOptOutClick, and around that call steps two static counters that every
 * instance shares.
 */
package com.calmevan.challenges.platform.digital.consentmodal;

import android.view.View;

import shared.ConsentModalActions;

/**
 * A {@link View.OnClickListener} that forwards opt-out clicks to {@link ConsentModalActions}.
 */
public final class ChallengeConsentModalOptOutClickListener implements View.OnClickListener {
    // Counters of the obfuscated control flow.
    private static int branchSeed = 1;
    private static int branchCounter;
    public final ConsentModalActions actions;

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // On the first click branchSeed is 1, so step is 74 and branchCounter becomes 74; nextStep
        // is then 107 and branchSeed becomes 107, each result kept below 128 by the modulo.
        int step = branchSeed + 73;
        branchCounter = step % 128;
        int parity = step % 2;
        ConsentModalActions.handleOptOutClick(actions, view);
        int nextStep = branchCounter + 33;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public ChallengeConsentModalOptOutClickListener(ConsentModalActions actions) {
        this.actions = actions;
    }
}
