/*
 * Captures a handler and a card model when constructed and, on each click, calls
 * RecommendationCardHandler.onCardTap with both and the clicked view. Two static counters shared
 * by all instances are updated around the call.
 */
package com.calmevan.personalizedplans.publik.ui;

import android.view.View;

import shared.RecommendationCardHandler;
import shared.RecommendationCardModel;

public final class RecommendationCardDelegate$$ExternalSyntheticLambda3 implements View.OnClickListener {
    // Counters for the opaque branch predicates in onClick.
    private static int branchState = 0;
    private static int branchSeed = 1;
    public final RecommendationCardHandler recommendationCardHandler;
    public final RecommendationCardModel recommendationCardModel;

    public RecommendationCardDelegate$$ExternalSyntheticLambda3(RecommendationCardHandler recommendationCardHandler, RecommendationCardModel recommendationCardModel) {
        this.recommendationCardHandler = recommendationCardHandler;
        this.recommendationCardModel = recommendationCardModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // Trace: branchSeed starts at 1, so i2 is 10 and branchState is 10; then i3 is 101 and
        // branchSeed is 101. On the next click i2 is 110, and i3 is 201, which leaves branchSeed
        // at 73.
        int i2 = branchSeed + 9;
        branchState = i2 % 128;
        // Both branches make the same onCardTap call, so the parity of i2 does not change what the
        // click does.
        if (i2 % 2 == 0) {
            RecommendationCardHandler.onCardTap(this.recommendationCardHandler, this.recommendationCardModel, view);
        } else {
            RecommendationCardHandler.onCardTap(this.recommendationCardHandler, this.recommendationCardModel, view);
        }
        int i3 = branchState + 91;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
    }
}
