/*
 * Captures a RecommendationCardHandler and a RecommendationCardModel when constructed. On each
 * click it calls RecommendationCardHandler.onCardClick with both of them and the clicked view. Two
 * static counters shared by all instances are updated around the call; they do not change which
 * method is called or what it receives.
 */
package com.calmevan.personalizedplans.publik.ui;

import android.view.View;

import shared.RecommendationCardHandler;
import shared.RecommendationCardModel;

public final class RecommendationCardDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters for the opaque branch predicates in onClick.
    private static int branchState = 0;
    private static int branchSeed = 1;
    public final RecommendationCardHandler recommendationCardHandler;
    public final RecommendationCardModel recommendationCardModel;

    public RecommendationCardDelegate$$ExternalSyntheticLambda0(RecommendationCardHandler recommendationCardHandler, RecommendationCardModel recommendationCardModel) {
        this.recommendationCardHandler = recommendationCardHandler;
        this.recommendationCardModel = recommendationCardModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // branchState is only read in this class and stays 0, so i2 is 27 and i4 is 35 on every
        // click, and branchSeed ends at 35.
        int i2 = branchState + 27;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        RecommendationCardHandler.onCardClick(this.recommendationCardHandler, this.recommendationCardModel, view);
        int i4 = branchState + 35;
        branchSeed = i4 % 128;
        int i5 = i4 % 2;
    }
}
