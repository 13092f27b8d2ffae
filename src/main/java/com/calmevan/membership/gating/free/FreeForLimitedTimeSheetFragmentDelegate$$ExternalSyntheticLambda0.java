/*
 * Forwards a click to FreeForLimitedTimeClickHandler.onButtonClick along with the Button and
 * handler captured at construction. It also advances two static counters that all instances of
 * this listener share.
 */
package com.calmevan.membership.gating.free;

import android.view.View;

import com.calmevan.ui.digital.button.Button;

import app.FreeForLimitedTimeClickHandler;

public final class FreeForLimitedTimeSheetFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Shared click counters; some of their parities end the click with an exception.
    private static int counter;
    private static int state = 1;
    public final Button button;
    public final FreeForLimitedTimeClickHandler handler;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // Both counters stay between 0 and 127 because each update is taken modulo 128. From the
        // initial state 1, the first click sets counter to 86 and then state to 179 % 128 = 51.
        int i2 = state + 85;
        counter = i2 % 128;
        int i3 = i2 % 2;
        FreeForLimitedTimeClickHandler.onButtonClick(this.button, this.handler, view);
        int i4 = counter + 93;
        state = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    public FreeForLimitedTimeSheetFragmentDelegate$$ExternalSyntheticLambda0(Button button, FreeForLimitedTimeClickHandler handler) {
        this.button = button;
        this.handler = handler;
    }
}
