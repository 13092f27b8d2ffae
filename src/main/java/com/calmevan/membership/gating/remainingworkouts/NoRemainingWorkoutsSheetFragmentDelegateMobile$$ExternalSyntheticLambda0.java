package com.calmevan.membership.gating.remainingworkouts;

import android.view.View;

import gating.NoRemainingWorkoutsMobileActions;

/**
 * Close-button listener that keeps a NoRemainingWorkoutsMobileActions and forwards every click and
 * its view to the static onCloseClick, with branchSeed and branchState shared by all instances
 * because both fields are static.
 */
public final class NoRemainingWorkoutsSheetFragmentDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final NoRemainingWorkoutsMobileActions actions;
    // Counters driving the obfuscated control flow.
    private static int branchSeed = 1;
    private static int branchState = 0;

    public NoRemainingWorkoutsSheetFragmentDelegateMobile$$ExternalSyntheticLambda0(NoRemainingWorkoutsMobileActions noRemainingWorkoutsMobileActions) {
        this.actions = noRemainingWorkoutsMobileActions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // On the first click branchSeed 1 plus 119 is 120, branchState is 120, and the even value
        // sends the call through the else branch.
        int i2 = branchSeed;
        int i3 = i2 + 119;
        branchState = i3 % 128;
        if (i3 % 2 != 0) {
            NoRemainingWorkoutsMobileActions.onCloseClick(this.actions, view);
            int i4 = 86 / 0;
        } else {
            NoRemainingWorkoutsMobileActions.onCloseClick(this.actions, view);
        }
        // 120 plus 25 is 145, which wraps to 17 for branchSeed; the next click then computes 136
        // and sets branchState to 8.
        int i5 = branchState + 25;
        branchSeed = i5 % 128;
        int i6 = i5 % 2;
    }
}
