/*
 * Forwards a click on a title-with-caption survey option to its handler with the clicked view,
 * then advances a static seed that all instances share.
 */
package com.calmevan.findfirstclass.survey.epoxy;

import android.view.View;

import common.TitleWithCaptionOptionHandler;

public final class SurveyTitleWithCaptionOptionClickListener implements View.OnClickListener {
    private static int seed = 1;
    private static int counter;
    public final TitleWithCaptionOptionHandler handler;

    public SurveyTitleWithCaptionOptionClickListener(final TitleWithCaptionOptionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(final View view) {
        int next = seed + 73;
        counter = next % 128;
        TitleWithCaptionOptionHandler.onOptionClicked(this.handler, view);
        // Rolling counter check; the even branch ends in a deliberate fault.
        int after = counter + 67;
        // First click: next = 74, after = 141, seed = 13; each click adds 140 (12 mod 128) to
        // seed, so seed stays odd and after is never even.
        seed = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
}
