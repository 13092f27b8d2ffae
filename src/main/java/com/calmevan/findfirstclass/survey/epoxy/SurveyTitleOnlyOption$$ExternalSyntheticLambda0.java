/*
 * Forwards each click, with the captured option, to SurveyTitleOnlyOption.onClick.
 */
package com.calmevan.findfirstclass.survey.epoxy;

import android.view.View;

import app.SurveyTitleOnlyOption;

public final class SurveyTitleOnlyOption$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that only feed opaque branch conditions.
    private static int branchSeed;
    private static int branchState = 1;
    public final SurveyTitleOnlyOption option;

    public SurveyTitleOnlyOption$$ExternalSyntheticLambda0(SurveyTitleOnlyOption option) {
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // branchSeed stays even (it starts at 0, then odd branchState + 71 is even, kept by %
        // 128), so step is always odd and the even branch is skipped; e.g. step 59, seed 130 % 128
        // = 2, step 61, seed 4.
        int step = branchSeed + 59;
        branchState = step % 128;
        if (step % 2 == 0) {
            SurveyTitleOnlyOption.onClick(this.option, view);
            ((Object) null).hashCode();
            throw null;
        }
        SurveyTitleOnlyOption.onClick(this.option, view);
        int nextStep = branchState + 71;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
