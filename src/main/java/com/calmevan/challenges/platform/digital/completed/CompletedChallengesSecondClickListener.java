/*
 * Passes each click on a view, together with the held host, to
 * ChallengesEpoxyController.handleSecondClick, and around that call steps two static counters that
 * every instance shares.
 */
package com.calmevan.challenges.platform.digital.completed;

import android.view.View;

import o.ChallengesEpoxyController;
import shared.ChallengesEpoxyControllerHost;

/**
 * A second {@link View.OnClickListener} that forwards clicks for a {@link ChallengesEpoxyControllerHost}.
 */
public final class CompletedChallengesSecondClickListener implements View.OnClickListener {
    // Counters of the obfuscated control flow.
    private static int branchSeed = 1;
    private static int branchCounter;
    public final ChallengesEpoxyControllerHost host;

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // On the first click branchCounter is 0, so step is 115 and branchSeed becomes 115;
        // nextStep is then 212 and branchCounter becomes 84.
        int step = branchCounter + 115;
        branchSeed = step % 128;
        int parity = step % 2;
        ChallengesEpoxyController.handleSecondClick(host, view);
        int nextStep = branchSeed + 97;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public CompletedChallengesSecondClickListener(ChallengesEpoxyControllerHost host) {
        this.host = host;
    }
}
