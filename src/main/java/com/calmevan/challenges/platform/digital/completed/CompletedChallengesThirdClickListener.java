package com.calmevan.challenges.platform.digital.completed;

import android.view.View;

import shared.ChallengeDetailsNavigator;
import o.ChallengesEpoxyController;
import shared.ChallengesEpoxyControllerHost;

/**
 * A {@link View.OnClickListener} that forwards clicks for a {@link ChallengesEpoxyControllerHost}
 * together with a {@link ChallengeDetailsNavigator}.
 */
public final class CompletedChallengesThirdClickListener implements View.OnClickListener {
    // Counters of the obfuscated control flow; the branch that throws is never taken.
    private static int branchCounter;
    private static int branchSeed = 1;
    public final ChallengesEpoxyControllerHost host;
    public final ChallengeDetailsNavigator navigator;

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // branchCounter alternates 0, 64, 0, so step and branchSeed are odd and nextStep is even.
        // From 0: step 21, nextStep 21 + 43 = 64.
        int step = branchCounter + 21;
        branchSeed = step % 128;
        int parity = step % 2;
        ChallengesEpoxyController.handleDetailsClick(host,
                navigator, view);
        int nextStep = branchSeed + 43;
        branchCounter = nextStep % 128;
        // An even nextStep keeps this false. handleDetailsClick has already received host and
        // navigator before any throw.
        if (nextStep % 2 != 0) {
            throw null;
        }
    }

    public CompletedChallengesThirdClickListener(ChallengesEpoxyControllerHost host,
            ChallengeDetailsNavigator navigator) {
        this.host = host;
        this.navigator = navigator;
    }
}
