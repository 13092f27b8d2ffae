package com.calmevan.challenges.platform.digital.consentmodal;

import android.view.View;

import shared.ConsentModalActions;

/**
 * A {@link View.OnClickListener} that forwards consent clicks to {@link ConsentModalActions}.
 */
public final class ChallengeConsentModalConsentClickListener implements View.OnClickListener {
    // Counters of the obfuscated control flow; the branch that throws is never taken.
    private static int branchCounter;
    private static int branchSeed = 1;
    public final ConsentModalActions actions;

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // branchCounter is never assigned, so step is always 1 and parity always 1.
        int step = branchCounter + 1;
        branchSeed = step % 128;
        int parity = step % 2;
        ConsentModalActions.handleConsentClick(actions, view);
        // Parity is always 1, so this never throws. Consent is already handled before the check.
        if (parity == 0) {
            throw null;
        }
    }

    public ChallengeConsentModalConsentClickListener(ConsentModalActions actions) {
        this.actions = actions;
    }
}
