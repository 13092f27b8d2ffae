/*
 * Calls SurveyResultsFooterCallbacks.handleEditClick with the held callbacks and the clicked view
 * on each click. A static counter is stepped around the call.
 */
package com.calmevan.findfirstclass.results.epoxy;

import android.view.View;

import shared.SurveyResultsFooterCallbacks;

public final class SurveyResultsFooterEpoxyModel$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Counters that pick the branch taken on each click.
    private static int seed = 1;
    private static int state;
    public final SurveyResultsFooterCallbacks callbacks;

    public SurveyResultsFooterEpoxyModel$$ExternalSyntheticLambda1(SurveyResultsFooterCallbacks surveyResultsFooterCallbacks) {
        this.callbacks = surveyResultsFooterCallbacks;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = seed + 65;
        state = i2 % 128;
        int i3 = i2 % 2;
        SurveyResultsFooterCallbacks.handleEditClick(this.callbacks, view);
        // seed is never reassigned in this class, so i4 is always 30 and state becomes 30. Because
        // 30 is even, the branch below is skipped.
        int i4 = seed + 29;
        state = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
