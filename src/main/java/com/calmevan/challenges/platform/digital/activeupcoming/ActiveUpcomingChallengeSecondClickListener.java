package com.calmevan.challenges.platform.digital.activeupcoming;

import android.view.View;

import shared.ActiveChallengeActions;
import shared.ActiveChallengeActionsLambdas;

/**
 * A second {@link View.OnClickListener} that forwards clicks for {@link ActiveChallengeActions}.
 */
public final class ActiveUpcomingChallengeSecondClickListener implements View.OnClickListener {
    // Counters of the obfuscated control flow; the branch that throws is never taken.
    private static int branchCounter;
    private static int branchSeed = 1;
    public final ActiveChallengeActions actions;

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // Only branchCounter is written, so branchSeed stays 1 and step is always 14.
        int step = branchSeed + 13;
        branchCounter = step % 128;
        int parity = step % 2;
        ActiveChallengeActionsLambdas.handleSecondChallengeClick(actions, view);
        // nextStep is always 90, which is even, so the null dereference below is never reached. It
        // would come after handleSecondChallengeClick.
        int nextStep = branchSeed + 89;
        branchCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public ActiveUpcomingChallengeSecondClickListener(ActiveChallengeActions actions) {
        this.actions = actions;
    }
}
