/*
 * Captures a handler and a card model when constructed and, on each click, calls
 * RecommendationCardHandler.onPillClick with both and the clicked view. Two static counters shared
 * by all instances are updated around the call.
 */
package com.calmevan.personalizedplans.publik.ui;

import android.view.View;

import shared.RecommendationCardHandler;
import shared.RecommendationCardModel;

public final class RecommendationCardDelegate$$ExternalSyntheticLambda4 implements View.OnClickListener {
    // Counters for the opaque branch predicates in onClick.
    private static int branchState = 0;
    private static int branchSeed = 1;
    public final RecommendationCardHandler recommendationCardHandler;
    public final RecommendationCardModel recommendationCardModel;

    public RecommendationCardDelegate$$ExternalSyntheticLambda4(RecommendationCardHandler recommendationCardHandler, RecommendationCardModel recommendationCardModel) {
        this.recommendationCardHandler = recommendationCardHandler;
        this.recommendationCardModel = recommendationCardModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // branchState is only read in this class and stays 0, so i2 is 93 on every click. Since 93
        // is odd, the if block is skipped and the call below it runs.
        int i2 = branchState + 93;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            RecommendationCardHandler.onPillClick(this.recommendationCardHandler, this.recommendationCardModel, view);
            throw null;
        }
        RecommendationCardHandler.onPillClick(this.recommendationCardHandler, this.recommendationCardModel, view);
        // With branchState still 0, i3 is 15 and branchSeed ends at 15 after every click.
        int i3 = branchState + 15;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
    }
}
