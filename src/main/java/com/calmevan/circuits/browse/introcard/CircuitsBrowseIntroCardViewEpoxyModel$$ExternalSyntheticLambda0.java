/*
 * Acts as the View.OnClickListener that passes the clicked view and the stored
 * IntroCardClickHandler to IntroCardClickHandler.invoke. The static state counter is written from
 * marker before and after the call. Because marker is never changed, state receives 107 and then 1
 * on every click.
 */
package com.calmevan.circuits.browse.introcard;

import android.view.View;

import common.IntroCardClickHandler;

@SuppressWarnings("ALL") public final class CircuitsBrowseIntroCardViewEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    
    public final IntroCardClickHandler callback;
    // Click counters used for the parity checks in onClick.
    private static int state = 1;
    private static int marker = 0;
    public CircuitsBrowseIntroCardViewEpoxyModel$$ExternalSyntheticLambda0(IntroCardClickHandler a) {
        callback = a;
    }
    
    @Override
    public final void onClick(View view) {
        // marker stays 0, so i = 107 and state is set to 107; the write after the call then
        // replaces it with 0 + 1 = 1.
        int i = marker + 107;
        state = i % 128;
        int parity = i % 2;
        IntroCardClickHandler.invoke(callback, view);
        int i2 = marker + 1;
        state = i2 % 128;
        int parity2 = i2 % 2;
    }
}
