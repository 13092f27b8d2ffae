package com.calmevan.membership.gating.remainingworkouts;

import android.view.View;

import gating.NoRemainingWorkoutsTvActions;

/**
 * Upgrade-button listener for the TV layout that stores a NoRemainingWorkoutsTvActions, passes it
 * with the view to the static onUpgradeButtonClick on each click, and updates the two static
 * counters.
 */
public final class NoRemainingWorkoutsSheetFragmentDelegateTv$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters driving the obfuscated control flow.
    private static int branchState = 0;
    private static int branchSeed = 1;
    public final NoRemainingWorkoutsTvActions actions;

    public NoRemainingWorkoutsSheetFragmentDelegateTv$$ExternalSyntheticLambda0(NoRemainingWorkoutsTvActions noRemainingWorkoutsTvActions) {
        this.actions = noRemainingWorkoutsTvActions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // On the first click branchState is 0, so i2 is 107 and branchSeed becomes 107 before the
        // call.
        int i2 = branchState + 107;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        NoRemainingWorkoutsTvActions.onUpgradeButtonClick(this.actions, view);
        // With branchSeed 107, i4 is 184, which wraps to 56 for branchState and is even; the next
        // click starts from 56.
        int i4 = branchSeed + 77;
        branchState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }
}
