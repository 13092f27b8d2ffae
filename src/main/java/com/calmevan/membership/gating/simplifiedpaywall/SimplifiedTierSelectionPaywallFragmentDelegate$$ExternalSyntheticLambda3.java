package com.calmevan.membership.gating.simplifiedpaywall;

import android.view.View;

import gating.SimplifiedPaywallActions;

/**
 * Listener that stores a SimplifiedPaywallActions and, on each click, calls its static dispatch
 * with an array holding the actions and the view, two fixed integers, and the current time in
 * milliseconds cast to int.
 */
public final class SimplifiedTierSelectionPaywallFragmentDelegate$$ExternalSyntheticLambda3 implements View.OnClickListener {
    public final SimplifiedPaywallActions actions;
    // Counters driving the obfuscated control flow.
    private static int branchSeed = 1;
    private static int branchState = 0;

    public SimplifiedTierSelectionPaywallFragmentDelegate$$ExternalSyntheticLambda3(SimplifiedPaywallActions simplifiedPaywallActions) {
        this.actions = simplifiedPaywallActions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // branchSeed stays 1 in this class, so i3 is 72, which is even, and the if block is
        // skipped, leaving the final dispatch call to run.
        int i2 = branchSeed;
        int i3 = i2 + 71;
        branchState = i3 % 128;
        if (i3 % 2 != 0) {
            SimplifiedPaywallActions.dispatch(new Object[]{this.actions, view}, -1238596036, 1238596043, (int) System.currentTimeMillis());
            throw null;
        }
        // The int cast keeps only the low 32 bits of the millisecond clock, so this argument can
        // be negative.
        SimplifiedPaywallActions.dispatch(new Object[]{this.actions, view}, -1238596036, 1238596043, (int) System.currentTimeMillis());
    }
}
