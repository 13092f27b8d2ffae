/*
 * Captures a handler and a card model when constructed and, on each click, calls
 * RecommendationCardHandler.onStartClick with both and the clicked view. Two static counters
 * shared by all instances feed each other around the call.
 */
package com.calmevan.personalizedplans.publik.ui;

import android.view.View;

import shared.RecommendationCardHandler;
import shared.RecommendationCardModel;

public final class RecommendationCardDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Counters for the opaque branch predicates in onClick.
    private static int branchState = 0;
    private static int branchSeed = 1;
    public final RecommendationCardHandler recommendationCardHandler;
    public final RecommendationCardModel recommendationCardModel;

    public RecommendationCardDelegate$$ExternalSyntheticLambda1(RecommendationCardHandler recommendationCardHandler, RecommendationCardModel recommendationCardModel) {
        this.recommendationCardHandler = recommendationCardHandler;
        this.recommendationCardModel = recommendationCardModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // branchState starts at 0 and stays even: adding 119 to an even number gives an odd i2,
        // mod 128 keeps branchSeed odd, and adding 35 makes i4 even. So i2 is always odd, and the
        // else path makes the call.
        int i2 = branchState + 119;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            RecommendationCardHandler.onStartClick(this.recommendationCardHandler, this.recommendationCardModel, view);
            int i3 = 18 / 0;
        } else {
            RecommendationCardHandler.onStartClick(this.recommendationCardHandler, this.recommendationCardModel, view);
        }
        // Trace: on the first click branchSeed is 119, i4 is 154 and branchState becomes 26; on
        // the second, i2 is 145, branchSeed is 17, i4 is 52 and branchState is 52.
        int i4 = branchSeed + 35;
        branchState = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
