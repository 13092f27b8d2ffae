/*
 * Calls SurveyResultsFooterCallbacks.handleDoneClick with the held callbacks and the view on every
 * click. Static counters step before and after the call.
 */
package com.calmevan.findfirstclass.results.epoxy;

import android.view.View;

import shared.SurveyResultsFooterCallbacks;

public final class SurveyResultsFooterEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that pick the branch taken on each click.
    private static int state;
    private static int seed = 1;
    public final SurveyResultsFooterCallbacks callbacks;

    public SurveyResultsFooterEpoxyModel$$ExternalSyntheticLambda0(SurveyResultsFooterCallbacks surveyResultsFooterCallbacks) {
        this.callbacks = surveyResultsFooterCallbacks;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // The first click sets seed to 85, then state to (85 + 117) % 128 = 74. The parities
        // computed from them are never used.
        int i2 = state + 85;
        seed = i2 % 128;
        int i3 = i2 % 2;
        SurveyResultsFooterCallbacks.handleDoneClick(this.callbacks, view);
        int i4 = seed + 117;
        state = i4 % 128;
        int i5 = i4 % 2;
    }
}
