/*
 * Click listener that keeps a RecommendedTierClickActions and, on each click, passes it with the
 * clicked view to the static handleSkipClick, updating the class-wide branchState counter first.
 */
package com.calmevan.membership.gating.recommendedtier;

import android.view.View;

import gating.RecommendedTierClickActions;

public final class RecommendedTierFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final RecommendedTierClickActions actions;
    // Counters driving the obfuscated control flow.
    private static int branchSeed = 1;
    private static int branchState = 0;

    public RecommendedTierFragmentDelegate$$ExternalSyntheticLambda0(RecommendedTierClickActions recommendedTierClickActions) {
        this.actions = recommendedTierClickActions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // branchSeed is never written in this class, so i3 is 120 on every click, branchState
        // becomes 120 and i4 is 0.
        int i2 = branchSeed;
        int i3 = i2 + 119;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        RecommendedTierClickActions.handleSkipClick(this.actions, view);
        if (i4 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }
}
