/*
 * Forwards each click, with the captured option, to
 * SurveyTitleWithCaptionAndTooltipOption.onRowClicked.
 */
package com.calmevan.findfirstclass.survey.epoxy;

import android.view.View;

import app.SurveyTitleWithCaptionAndTooltipOption;

public final class SurveyTitleWithCaptionAndTooltipOption$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that only feed opaque branch conditions.
    private static int branchSeed;
    private static int branchState = 1;
    public final SurveyTitleWithCaptionAndTooltipOption option;

    public SurveyTitleWithCaptionAndTooltipOption$$ExternalSyntheticLambda0(SurveyTitleWithCaptionAndTooltipOption option) {
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // branchSeed is never written, so step is always 51; parity is computed but never read.
        int step = branchSeed + 51;
        branchState = step % 128;
        int parity = step % 2;
        SurveyTitleWithCaptionAndTooltipOption.onRowClicked(this.option, view);
        // nextStep is always 0 + 39 = 39, which is odd, so the branch below is skipped and
        // branchState ends at 39.
        int nextStep = branchSeed + 39;
        branchState = nextStep % 128;
        if (nextStep % 2 == 0) {
            int crash = 85 / 0;
        }
    }
}
