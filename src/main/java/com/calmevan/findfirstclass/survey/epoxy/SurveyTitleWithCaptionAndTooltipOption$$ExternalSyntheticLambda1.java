/*
 * Forwards each click, with the captured option, to
 * SurveyTitleWithCaptionAndTooltipOption.onInfoClicked.
 */
package com.calmevan.findfirstclass.survey.epoxy;

import android.view.View;

import app.SurveyTitleWithCaptionAndTooltipOption;

public final class SurveyTitleWithCaptionAndTooltipOption$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Counters that only feed opaque branch conditions.
    private static int branchState;
    private static int branchSeed = 1;
    /**
     * Option handed to onInfoClicked; set once by the constructor.
     */
    public final SurveyTitleWithCaptionAndTooltipOption option;

    public SurveyTitleWithCaptionAndTooltipOption$$ExternalSyntheticLambda1(SurveyTitleWithCaptionAndTooltipOption option) {
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // branchSeed stays 1, so step is always 80 and parity is 0; the handler runs and the
        // parity != 0 branch after it is skipped.
        int step = branchSeed + 79;
        branchState = step % 128;
        int parity = step % 2;
        SurveyTitleWithCaptionAndTooltipOption.onInfoClicked(this.option, view);
        if (parity != 0) {
            int crash = 55 / 0;
        }
    }
}
