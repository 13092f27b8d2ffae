/*
 * Calls SurveyResultsEpoxyCallbacks.onBookmarkClick once per click with the held callbacks and the
 * view. Two static counters step around the call without changing whether it runs.
 */
package com.calmevan.findfirstclass.results.epoxy;

import android.view.View;

import shared.SurveyResultsEpoxyCallbacks;

public final class SurveyResultsEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that pick the branch taken on each click.
    private static int state;
    private static int seed = 1;
    public final SurveyResultsEpoxyCallbacks callbacks;

    public SurveyResultsEpoxyModel$$ExternalSyntheticLambda0(SurveyResultsEpoxyCallbacks surveyResultsEpoxyCallbacks) {
        this.callbacks = surveyResultsEpoxyCallbacks;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // The first click gives i2 = 76, so state = 76. Then 76 + 29 = 105 for seed. None of the
        // results steer control flow.
        int i2 = seed + 75;
        state = i2 % 128;
        int i3 = i2 % 2;
        SurveyResultsEpoxyCallbacks.onBookmarkClick(this.callbacks, view);
        int i4 = state + 29;
        seed = i4 % 128;
        int i5 = i4 % 2;
    }
}
