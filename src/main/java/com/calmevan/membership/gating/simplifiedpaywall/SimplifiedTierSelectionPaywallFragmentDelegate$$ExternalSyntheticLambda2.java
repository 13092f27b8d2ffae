package com.calmevan.membership.gating.simplifiedpaywall;

import android.view.View;

import gating.SimplifiedPaywallActions;

/**
 * Continue-button listener that keeps a SimplifiedPaywallActions and forwards each click and its
 * view to the static handleContinueClick, setting branchState twice from branchSeed.
 */
public final class SimplifiedTierSelectionPaywallFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    // Counters driving the obfuscated control flow.
    private static int branchState = 0;
    private static int branchSeed = 1;
    public final SimplifiedPaywallActions actions;

    public SimplifiedTierSelectionPaywallFragmentDelegate$$ExternalSyntheticLambda2(SimplifiedPaywallActions simplifiedPaywallActions) {
        this.actions = simplifiedPaywallActions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // branchSeed is never assigned here and stays 1, so i3 is 18, which is even, and the else
        // branch makes the call.
        int i2 = branchSeed;
        int i3 = i2 + 17;
        branchState = i3 % 128;
        if (i3 % 2 != 0) {
            SimplifiedPaywallActions.handleContinueClick(this.actions, view);
            int i4 = 76 / 0;
        } else {
            SimplifiedPaywallActions.handleContinueClick(this.actions, view);
        }
        // i5 is 34, so branchState ends each click at 34, overwriting the 18 stored above.
        int i5 = branchSeed + 33;
        branchState = i5 % 128;
        int i6 = i5 % 2;
    }
}
