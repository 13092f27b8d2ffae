package com.calmevan.challenges.platform.digital.completed;

import android.view.View;

import o.ChallengesEpoxyController;
import shared.ChallengesEpoxyControllerHost;

/**
 * A {@link View.OnClickListener} that forwards clicks for a {@link ChallengesEpoxyControllerHost}.
 */
public final class CompletedChallengesFirstClickListener implements View.OnClickListener {
    // Counters of the obfuscated control flow; the branch that throws is never taken.
    private static int branchSeed = 1;
    private static int branchCounter;
    public final ChallengesEpoxyControllerHost host;

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // branchCounter stays even. From 0: step 39 (odd), branchSeed 39, nextStep 158, stored as
        // 30. An odd step keeps the throw skipped.
        int step = branchCounter + 39;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            // Same call as below, so the handler runs exactly once on either path.
            ChallengesEpoxyController.handleFirstClick(host,
                    view);
            throw null;
        }
        ChallengesEpoxyController.handleFirstClick(host, view);
        int nextStep = branchSeed + 119;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public CompletedChallengesFirstClickListener(ChallengesEpoxyControllerHost host) {
        this.host = host;
    }
}
