/*
 * Forwards a click on the tooltip of a title-with-caption-and-tooltip survey option to its
 * handler's onTooltipClicked, along with the clicked view.
 */
package com.calmevan.findfirstclass.survey.epoxy;

import android.view.View;

import common.TitleWithCaptionAndTooltipOptionHandler;

public final class SurveyTitleWithCaptionAndTooltipOptionTooltipClickListener implements View.OnClickListener {
    private static int seed;
    private static int counter = 1;
    public final TitleWithCaptionAndTooltipOptionHandler handler;

    public SurveyTitleWithCaptionAndTooltipOptionTooltipClickListener(final TitleWithCaptionAndTooltipOptionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(final View view) {
        int next = seed + 121;
        counter = next % 128;
        TitleWithCaptionAndTooltipOptionHandler.onTooltipClicked(this.handler, view);
        // Rolling counter check; the even branch ends in a deliberate fault.
        int after = seed + 81;
        // seed is never written and stays 0, so after is always 81 and counter ends at 81; because
        // 81 is odd, the if below is skipped.
        counter = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
