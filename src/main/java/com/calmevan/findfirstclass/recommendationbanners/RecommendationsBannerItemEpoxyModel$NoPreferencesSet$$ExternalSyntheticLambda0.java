/*
 * Calls PreferenceActions.handlePreferences with the held actions and the clicked view on every
 * click. Two static counters, shared by all instances, are updated before and after that call.
 */
package com.calmevan.findfirstclass.recommendationbanners;

import android.view.View;

import shared.RecommendationBannerCallbacks;

public final class RecommendationsBannerItemEpoxyModel$NoPreferencesSet$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that pick the branch taken on each click.
    private static int seed = 1;
    private static int state;
    public final RecommendationBannerCallbacks.PreferenceActions preferenceActions;

    public RecommendationsBannerItemEpoxyModel$NoPreferencesSet$$ExternalSyntheticLambda0(RecommendationBannerCallbacks.PreferenceActions preferenceActions) {
        this.preferenceActions = preferenceActions;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // seed stays odd, so i2 is always even and this branch is skipped. The first click gives
        // i2 = 4 and state = 4.
        int i2 = seed + 3;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            RecommendationBannerCallbacks.PreferenceActions.handlePreferences(this.preferenceActions, view);
            ((Object) null).hashCode();
            throw null;
        }
        RecommendationBannerCallbacks.PreferenceActions.handlePreferences(this.preferenceActions, view);
        // state stays even, so i3 is odd and the check below never passes. The first click gives 4
        // + 69 = 73 for seed, and the next click gives 76 + 69 = 145, which wraps to 17.
        int i3 = state + 69;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 90 / 0;
        }
    }
}
