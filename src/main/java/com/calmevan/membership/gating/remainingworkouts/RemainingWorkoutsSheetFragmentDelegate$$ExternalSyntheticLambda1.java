package com.calmevan.membership.gating.remainingworkouts;

import android.view.View;

import gating.RemainingWorkoutsActions;

/**
 * Upgrade listener for the remaining-workouts sheet that hands the stored RemainingWorkoutsActions
 * and the view to the static handleUpgradeClick on each click, updating two static counters.
 */
public final class RemainingWorkoutsSheetFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final RemainingWorkoutsActions actions;
    // Counters driving the obfuscated control flow.
    private static int branchSeed = 1;
    private static int branchState = 0;

    public RemainingWorkoutsSheetFragmentDelegate$$ExternalSyntheticLambda1(RemainingWorkoutsActions remainingWorkoutsActions) {
        this.actions = remainingWorkoutsActions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // On the first click, 1 plus 75 is 76, so branchState is 76.
        int i2 = branchSeed;
        int i3 = i2 + 75;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        RemainingWorkoutsActions.handleUpgradeClick(this.actions, view);
        // Then 76 plus 99 is 175, which wraps to 47 for branchSeed; 175 is odd, so the if body is
        // skipped.
        int i5 = branchState + 99;
        branchSeed = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
    }
}
