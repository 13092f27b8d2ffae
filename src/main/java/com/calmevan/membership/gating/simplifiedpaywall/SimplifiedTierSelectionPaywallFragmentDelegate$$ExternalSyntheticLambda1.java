package com.calmevan.membership.gating.simplifiedpaywall;

import android.view.View;

import gating.SimplifiedPaywallActions;

/**
 * Select-button listener that stores a SimplifiedPaywallActions and passes it with the clicked
 * view to the static handleSelectClick on each click.
 */
public final class SimplifiedTierSelectionPaywallFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final SimplifiedPaywallActions actions;
    // Counters driving the obfuscated control flow.
    private static int branchSeed = 1;
    private static int branchState = 0;

    public SimplifiedTierSelectionPaywallFragmentDelegate$$ExternalSyntheticLambda1(SimplifiedPaywallActions simplifiedPaywallActions) {
        this.actions = simplifiedPaywallActions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // branchSeed is never written in this class, so i3 is 50 on every click, branchState
        // becomes 50, and i4 is 0, which skips the if body after the call.
        int i2 = branchSeed;
        int i3 = i2 + 49;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        SimplifiedPaywallActions.handleSelectClick(this.actions, view);
        if (i4 != 0) {
            throw null;
        }
    }
}
