/*
 * Forwards each click, with the captured delegate, to
 * FindFirstClassSurveyDelegate.onNextButtonClick.
 */
package com.calmevan.findfirstclass.survey;

import android.view.View;

import app.FindFirstClassSurveyDelegate;

public final class FindFirstClassSurveyDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that only feed opaque branch conditions.
    private static int branchState = 1;
    private static int branchSeed;
    /**
     * Delegate handed to onNextButtonClick; assigned once in the constructor.
     */
    public final FindFirstClassSurveyDelegate delegate;

    public FindFirstClassSurveyDelegate$$ExternalSyntheticLambda0(FindFirstClassSurveyDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // branchSeed keeps its default 0, so step is 3 and parity is 1; the handler runs once and
        // the parity == 0 branch after it is skipped.
        int step = branchSeed + 3;
        branchState = step % 128;
        int parity = step % 2;
        FindFirstClassSurveyDelegate.onNextButtonClick(this.delegate, view);
        if (parity == 0) {
            int crash = 9 / 0;
        }
    }
}
