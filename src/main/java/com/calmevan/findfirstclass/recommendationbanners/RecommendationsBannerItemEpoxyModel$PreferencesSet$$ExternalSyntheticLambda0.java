/*
 * Sends each click to DailyClickHandler.handleDailyClick together with the clicked view. A static
 * counter is stepped before the call.
 */
package com.calmevan.findfirstclass.recommendationbanners;

import android.view.View;

import shared.RecommendationBannerCallbacks;

public final class RecommendationsBannerItemEpoxyModel$PreferencesSet$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that pick the branch taken on each click.
    private static int state;
    private static int seed = 1;
    public final RecommendationBannerCallbacks.DailyClickHandler dailyClickHandler;

    public RecommendationsBannerItemEpoxyModel$PreferencesSet$$ExternalSyntheticLambda0(RecommendationBannerCallbacks.DailyClickHandler dailyClickHandler) {
        this.dailyClickHandler = dailyClickHandler;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // state is never reassigned in this class, so i2 is always 87. That makes i3 equal 1, and
        // the check after the call never passes.
        int i2 = state + 87;
        seed = i2 % 128;
        int i3 = i2 % 2;
        RecommendationBannerCallbacks.DailyClickHandler.handleDailyClick(this.dailyClickHandler, view);
        if (i3 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
