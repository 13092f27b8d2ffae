/*
 * Forwards a click on a title-only survey option to its handler together with the clicked view,
 * after updating static counters that every instance shares.
 */
package com.calmevan.findfirstclass.survey.epoxy;

import android.view.View;

import common.TitleOnlyOptionHandler;

public final class SurveyTitleOnlyOptionClickListener implements View.OnClickListener {
    private static int seed = 1;
    private static int counter;
    public final TitleOnlyOptionHandler handler;

    public SurveyTitleOnlyOptionClickListener(final TitleOnlyOptionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(final View view) {
        // Rolling counter check; the odd branch ends in a deliberate fault.
        int next = seed + 85;
        counter = next % 128;
        // seed is never written, so next is always 1 + 85 = 86, and this even branch runs.
        if (next % 2 == 0) {
            TitleOnlyOptionHandler.onOptionClicked(this.handler, view);
        } else {
            TitleOnlyOptionHandler.onOptionClicked(this.handler, view);
            int n = 60 / 0;
        }
    }
}
