package com.calmevan.membership.gating.remainingworkouts;

import android.view.View;

import gating.RemainingWorkoutsActions;

/**
 * Listener for the acknowledge button on the remaining-workouts sheet that passes the stored
 * RemainingWorkoutsActions and the clicked view to the static handleGotItClick on every click.
 */
public final class RemainingWorkoutsSheetFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters driving the obfuscated control flow.
    private static int branchState = 0;
    private static int branchSeed = 1;
    public final RemainingWorkoutsActions actions;

    public RemainingWorkoutsSheetFragmentDelegate$$ExternalSyntheticLambda0(RemainingWorkoutsActions remainingWorkoutsActions) {
        this.actions = remainingWorkoutsActions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // branchState is never written here, so it stays 0, and branchSeed is set to 3 before the
        // call and to 81 after it.
        int i2 = branchState + 3;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        RemainingWorkoutsActions.handleGotItClick(this.actions, view);
        int i4 = branchState + 81;
        branchSeed = i4 % 128;
        int i5 = i4 % 2;
    }
}
