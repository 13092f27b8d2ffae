/*
 * Captures a handler and a card model when constructed and, on each click, calls
 * RecommendationCardHandler.onBookmarkClick with both and the clicked view, updating a static
 * counter shared by all instances first.
 */
package com.calmevan.personalizedplans.publik.ui;

import android.view.View;

import shared.RecommendationCardHandler;
import shared.RecommendationCardModel;

public final class RecommendationCardDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    // Counters for the opaque branch predicates in onClick.
    private static int branchState = 0;
    private static int branchSeed = 1;
    public final RecommendationCardHandler recommendationCardHandler;
    public final RecommendationCardModel recommendationCardModel;

    public RecommendationCardDelegate$$ExternalSyntheticLambda2(RecommendationCardHandler recommendationCardHandler, RecommendationCardModel recommendationCardModel) {
        this.recommendationCardHandler = recommendationCardHandler;
        this.recommendationCardModel = recommendationCardModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // branchSeed is never written in this class, so it stays 1. On every click i2 is therefore
        // 70, branchState is set to 70 and i3 is 0.
        int i2 = branchSeed + 69;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        if (i3 != 0) {
            RecommendationCardHandler.onBookmarkClick(this.recommendationCardHandler, this.recommendationCardModel, view);
            ((Object) null).hashCode();
            throw null;
        }
        // Because i3 is 0, control skips the if block and makes the call here.
        RecommendationCardHandler.onBookmarkClick(this.recommendationCardHandler, this.recommendationCardModel, view);
    }
}
