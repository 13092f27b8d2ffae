/*
 * Listener for the upgrade button on the no-remaining-workouts sheet that passes the stored
 * NoRemainingWorkoutsActions and the view to the static handleUpgradeClick on each click; the
 * counter updates around the call do not change what is called.
 */
package com.calmevan.membership.gating.remainingworkouts;

import android.view.View;

import gating.NoRemainingWorkoutsActions;

public final class NoRemainingWorkoutsSheetFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters driving the obfuscated control flow.
    private static int branchState = 0;
    private static int branchSeed = 1;
    public final NoRemainingWorkoutsActions actions;

    public NoRemainingWorkoutsSheetFragmentDelegate$$ExternalSyntheticLambda0(NoRemainingWorkoutsActions noRemainingWorkoutsActions) {
        this.actions = noRemainingWorkoutsActions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // branchState is never written in this class, so it stays 0 and branchSeed is set to 47
        // here and to 115 after the call.
        int i2 = branchState + 47;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        NoRemainingWorkoutsActions.handleUpgradeClick(this.actions, view);
        int i4 = branchState + 115;
        branchSeed = i4 % 128;
        int i5 = i4 % 2;
    }
}
