/*
 * Passes each click on to SurveyResultsCallbacks.onCloseClick with the held callbacks and the
 * clicked view.
 */
package com.calmevan.findfirstclass.results;

import android.view.View;

import shared.SurveyResultsCallbacks;

public final class SurveyResultsFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that pick the branch taken on each click.
    private static int seed = 1;
    private static int state;
    public final SurveyResultsCallbacks callbacks;

    public SurveyResultsFragmentDelegate$$ExternalSyntheticLambda0(SurveyResultsCallbacks surveyResultsCallbacks) {
        this.callbacks = surveyResultsCallbacks;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // state is never written here, so i2 is always 17 and i3 is 1. The check after the call is
        // therefore skipped.
        int i2 = state + 17;
        seed = i2 % 128;
        int i3 = i2 % 2;
        SurveyResultsCallbacks.onCloseClick(this.callbacks, view);
        if (i3 == 0) {
            int i4 = 85 / 0;
        }
    }
}
