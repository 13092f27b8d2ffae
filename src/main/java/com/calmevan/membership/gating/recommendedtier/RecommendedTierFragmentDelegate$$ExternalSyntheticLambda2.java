/*
 * Click listener for the view-plans action that stores a RecommendedTierClickActions and on each
 * click hands it and the view to the static handleViewPlansClick, updating the static branchState
 * and branchSeed counters before and after the call.
 */
package com.calmevan.membership.gating.recommendedtier;

import android.view.View;

import gating.RecommendedTierClickActions;

public final class RecommendedTierFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    public final RecommendedTierClickActions actions;
    // Counters driving the obfuscated control flow.
    private static int branchState = 0;
    private static int branchSeed = 1;

    public RecommendedTierFragmentDelegate$$ExternalSyntheticLambda2(RecommendedTierClickActions recommendedTierClickActions) {
        this.actions = recommendedTierClickActions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // On the first click branchSeed is 1, so i3 is 6, branchState becomes 6 and i4 is 0,
        // taking the else branch.
        int i2 = branchSeed;
        int i3 = i2 + 5;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        if (i4 != 0) {
            RecommendedTierClickActions.handleViewPlansClick(this.actions, view);
            Object obj = null;
            obj.hashCode();
            throw null;
        } else {
            RecommendedTierClickActions.handleViewPlansClick(this.actions, view);
        }
        // Continuing that click, 6 plus 77 gives 83 for branchSeed, so the next click starts from
        // 83 and computes 88.
        int i5 = branchState + 77;
        branchSeed = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 45 / 0;
        }
    }
}
