/*
 * Calls PreferenceActions.handleDismiss with the held actions and the clicked view on each click.
 * A static counter is stepped first.
 */
package com.calmevan.findfirstclass.recommendationbanners;

import android.view.View;

import shared.RecommendationBannerCallbacks;

public final class RecommendationsBannerItemEpoxyModel$NoPreferencesSet$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Counters that pick the branch taken on each click.
    private static int seed = 1;
    private static int state;
    public final RecommendationBannerCallbacks.PreferenceActions preferenceActions;

    public RecommendationsBannerItemEpoxyModel$NoPreferencesSet$$ExternalSyntheticLambda1(RecommendationBannerCallbacks.PreferenceActions preferenceActions) {
        this.preferenceActions = preferenceActions;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // seed is never reassigned here, so i2 is always 114 and i3 is always 0. The check after
        // the call therefore never passes.
        int i2 = seed + 113;
        state = i2 % 128;
        int i3 = i2 % 2;
        RecommendationBannerCallbacks.PreferenceActions.handleDismiss(this.preferenceActions, view);
        if (i3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
