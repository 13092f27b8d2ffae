/*
 * Forwards a click on a title-with-caption-and-tooltip survey option to its handler with the
 * clicked view, and advances static values that all instances share.
 */
package com.calmevan.findfirstclass.survey.epoxy;

import android.view.View;

import common.TitleWithCaptionAndTooltipOptionHandler;

public final class SurveyTitleWithCaptionAndTooltipOptionClickListener implements View.OnClickListener {
    private static int counter;
    private static int seed = 1;
    public final TitleWithCaptionAndTooltipOptionHandler handler;

    public SurveyTitleWithCaptionAndTooltipOptionClickListener(final TitleWithCaptionAndTooltipOptionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(final View view) {
        // Rolling counter check; the odd branch ends in a deliberate fault.
        int next = seed + 107;
        counter = next % 128;
        if (next % 2 != 0) {
            TitleWithCaptionAndTooltipOptionHandler.onOptionClicked(this.handler, view);
            int length = ((Object[]) null).length;
        } else {
            TitleWithCaptionAndTooltipOptionHandler.onOptionClicked(this.handler, view);
        }
        int after = counter + 57;
        // First click: next = 108, counter = 108, after = 165, seed = 37; each click adds 164 (36
        // mod 128) to seed, so seed stays odd, next stays even, and the else branch handles the
        // click.
        seed = after % 128;
    }
}
