/*
 * Forwards each click, with the captured option, to SurveyTitleWithCaptionOption.onItemClick.
 */
package com.calmevan.findfirstclass.survey.epoxy;

import android.view.View;

import app.SurveyTitleWithCaptionOption;

public final class SurveyTitleWithCaptionOption$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that only feed opaque branch conditions.
    private static int branchState;
    private static int branchSeed = 1;
    /**
     * Option handed to onItemClick; assigned only in the constructor.
     */
    public final SurveyTitleWithCaptionOption option;

    public SurveyTitleWithCaptionOption$$ExternalSyntheticLambda0(SurveyTitleWithCaptionOption option) {
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // branchSeed stays 1, so step is 108 and its parity is never read.
        int step = branchSeed + 107;
        branchState = step % 128;
        int parity = step % 2;
        SurveyTitleWithCaptionOption.onItemClick(this.option, view);
        // nextStep is always 1 + 63 = 64, which is even, so the odd branch is skipped and
        // branchState ends at 64.
        int nextStep = branchSeed + 63;
        branchState = nextStep % 128;
        if (nextStep % 2 != 0) {
            int crash = 26 / 0;
        }
    }
}
