package com.calmevan.membership.gating.simplifiedpaywall;

import android.view.View;

import gating.SimplifiedPaywallActions;

/**
 * Back-button listener for the simplified tier-selection paywall that keeps a
 * SimplifiedPaywallActions and forwards each click and its view to the static handleBackClick,
 * writing branchSeed on both sides of the call.
 */
public final class SimplifiedTierSelectionPaywallFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters driving the obfuscated control flow.
    private static int branchState = 0;
    private static int branchSeed = 1;
    public final SimplifiedPaywallActions actions;

    public SimplifiedTierSelectionPaywallFragmentDelegate$$ExternalSyntheticLambda0(SimplifiedPaywallActions simplifiedPaywallActions) {
        this.actions = simplifiedPaywallActions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // branchState is only read in this class and stays 0, so i2 is 45, which is odd, and the
        // else branch runs.
        int i2 = branchState + 45;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            SimplifiedPaywallActions.handleBackClick(this.actions, view);
            throw null;
        } else {
            SimplifiedPaywallActions.handleBackClick(this.actions, view);
        }
        // Likewise i3 is 97, which is odd, so branchSeed is left at 97 and the if body is skipped.
        int i3 = branchState + 97;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 97 / 0;
        }
    }
}
