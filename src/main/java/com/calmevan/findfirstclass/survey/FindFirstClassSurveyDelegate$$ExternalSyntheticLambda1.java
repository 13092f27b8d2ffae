/*
 * Forwards each click, with the captured delegate, to
 * FindFirstClassSurveyDelegate.onCloseButtonClick; the static counters are shared by all instances
 * and change on every click.
 */
package com.calmevan.findfirstclass.survey;

import android.view.View;

import app.FindFirstClassSurveyDelegate;

public final class FindFirstClassSurveyDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Counters that only feed opaque branch conditions.
    private static int branchState;
    private static int branchSeed = 1;
    public final FindFirstClassSurveyDelegate delegate;

    public FindFirstClassSurveyDelegate$$ExternalSyntheticLambda1(FindFirstClassSurveyDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // branchSeed stays odd: it starts at 1, odd + 21 is even, even + 5 is odd, and % 128 keeps
        // parity. So step is always even and only the else branch runs; e.g. step 22, seed 27,
        // step 48.
        int step = branchSeed + 21;
        branchState = step % 128;
        if (step % 2 != 0) {
            FindFirstClassSurveyDelegate.onCloseButtonClick(this.delegate, view);
            int crash = 53 / 0;
        } else {
            FindFirstClassSurveyDelegate.onCloseButtonClick(this.delegate, view);
        }
        int nextStep = branchState + 5;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
