package com.calmevan.membership.gating.simplifiedpaywall;

import android.view.View;

import gating.SimplifiedPaywallActions;

/**
 * Cancel-button listener that holds a SimplifiedPaywallActions, forwards each click with its view
 * to the static handleCancelClick, and then updates branchSeed from branchState.
 */
public final class SimplifiedTierSelectionPaywallFragmentDelegate$$ExternalSyntheticLambda4 implements View.OnClickListener {
    public final SimplifiedPaywallActions actions;
    // Counters driving the obfuscated control flow.
    private static int branchSeed = 1;
    private static int branchState = 0;

    public SimplifiedTierSelectionPaywallFragmentDelegate$$ExternalSyntheticLambda4(SimplifiedPaywallActions simplifiedPaywallActions) {
        this.actions = simplifiedPaywallActions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // On the first click, 1 plus 5 is 6, so branchState is 6 and the even value takes the else
        // branch.
        int i2 = branchSeed;
        int i3 = i2 + 5;
        branchState = i3 % 128;
        if (i3 % 2 != 0) {
            SimplifiedPaywallActions.handleCancelClick(this.actions, view);
            int i4 = 27 / 0;
        } else {
            SimplifiedPaywallActions.handleCancelClick(this.actions, view);
        }
        // 6 plus 121 is 127, stored as branchSeed; the next click computes 132, which wraps
        // branchState to 4.
        int i5 = branchState + 121;
        branchSeed = i5 % 128;
        int i6 = i5 % 2;
    }
}
