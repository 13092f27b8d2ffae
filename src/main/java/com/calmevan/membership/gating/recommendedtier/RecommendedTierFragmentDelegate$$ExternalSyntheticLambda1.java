/*
 * Click listener holding a RecommendedTierClickActions that forwards each click and its view to
 * the static handleDismissClick, reading branchState and writing branchSeed, both static and so
 * shared by every instance.
 */
package com.calmevan.membership.gating.recommendedtier;

import android.view.View;

import gating.RecommendedTierClickActions;

public final class RecommendedTierFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final RecommendedTierClickActions actions;
    // Counters driving the obfuscated control flow.
    private static int branchSeed = 1;
    private static int branchState = 0;

    public RecommendedTierFragmentDelegate$$ExternalSyntheticLambda1(RecommendedTierClickActions recommendedTierClickActions) {
        this.actions = recommendedTierClickActions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // branchState is only read here and stays 0, so i3 is 65, branchSeed becomes 65, and the
        // odd value selects the else branch.
        int i2 = branchState;
        int i3 = i2 + 65;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            RecommendedTierClickActions.handleDismissClick(this.actions, view);
            int i4 = 30 / 0;
        } else {
            RecommendedTierClickActions.handleDismissClick(this.actions, view);
        }
        // Still reading branchState 0, i5 is 63 and branchSeed ends each click as 63.
        int i5 = branchState + 63;
        branchSeed = i5 % 128;
        if (i5 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }
}
