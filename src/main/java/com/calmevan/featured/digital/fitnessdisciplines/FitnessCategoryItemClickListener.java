/*
 * Forwards each click on its view, together with that view, to DialogPresenterHandler.handleClick
 * for the handler supplied at construction.
 */
package com.calmevan.featured.digital.fitnessdisciplines;

import android.view.View;

import shared.DialogPresenterHandler;

public final class FitnessCategoryItemClickListener implements View.OnClickListener {
    // Opaque counters driving the control-flow obfuscation in onClick.
    private static int flowRemainder = 0;
    /**
     * Static, so one value is shared by every instance; because flowRemainder stays 0, each click
     * sets this to 121 and then 33.
     */
    private static int flowState = 1;
    public final DialogPresenterHandler handler;

    public FitnessCategoryItemClickListener(DialogPresenterHandler dialogPresenterHandler) {
        this.handler = dialogPresenterHandler;
    }

    @Override
    public final void onClick(View view) {
        int i = flowRemainder + 121;
        flowState = i % 128;
        int i2 = i % 2;
        DialogPresenterHandler.handleClick(this.handler, view);
        int i3 = flowRemainder + 33;
        flowState = i3 % 128;
        // flowRemainder is never written, so i3 is always 33; 33 % 2 is 1, giving '>', and the
        // block is not entered.
        if ((i3 % 2 == 0 ? '!' : '>') == '!') {
            int i4 = ((Object[]) null).length;
        }
    }
}
