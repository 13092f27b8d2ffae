package com.calmevan.challenges.platform.digital.activeupcoming;

import android.view.View;

import shared.ActiveChallengeActions;
import shared.ActiveChallengeActionsLambdas;

/**
 * A {@link View.OnClickListener} that forwards clicks for {@link ActiveChallengeActions}.
 */
public final class ActiveUpcomingChallengeClickListener implements View.OnClickListener {
    // Counters of the obfuscated control flow; the dividing-by-zero branch is never taken.
    private static int branchCounter;
    private static int branchSeed = 1;
    public final ActiveChallengeActions actions;

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // branchCounter stays even (0, 28, 56, ...), so step and branchSeed are odd and nextStep
        // is even: 57 + 99 = 156, stored as 28.
        int step = branchCounter + 57;
        branchSeed = step % 128;
        int parity = step % 2;
        ActiveChallengeActionsLambdas.handleChallengeClick(actions, view);
        int nextStep = branchSeed + 99;
        branchCounter = nextStep % 128;
        // Only an odd nextStep reaches the division by zero. That would throw ArithmeticException
        // after the click was handled.
        if (nextStep % 2 != 0) {
            int trap = 63 / 0;
        }
    }

    public ActiveUpcomingChallengeClickListener(ActiveChallengeActions actions) {
        this.actions = actions;
    }
}
