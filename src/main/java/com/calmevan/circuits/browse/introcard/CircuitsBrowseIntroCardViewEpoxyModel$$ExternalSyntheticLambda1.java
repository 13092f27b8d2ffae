/*
 * Forwards view clicks to IntroCardClickHandler.invokeAlt together with the handler captured by
 * the constructor. The static guard counter is written from sequence around the call. sequence is
 * never assigned here, so guard ends each click at the same value.
 */
package com.calmevan.circuits.browse.introcard;

import android.view.View;

import common.IntroCardClickHandler;

@SuppressWarnings("ALL") public final class CircuitsBrowseIntroCardViewEpoxyModel$$ExternalSyntheticLambda1 implements View.OnClickListener {
    
    public final IntroCardClickHandler handler;
    // Click counters used for the parity checks in onClick.
    private static int guard = 0;
    private static int sequence = 1;
    public CircuitsBrowseIntroCardViewEpoxyModel$$ExternalSyntheticLambda1(IntroCardClickHandler a) {
        handler = a;
    }
    
    @Override
    public final void onClick(View a) {
        // With sequence at 1, i = 26 and guard becomes 26; after the call, i2 = 1 + 119 = 120 and
        // guard becomes 120, and since 120 is even the branch that follows is skipped.
        int i = sequence + 25;
        guard = i % 128;
        int parity = i % 2;
        IntroCardClickHandler.invokeAlt(handler, a);
        int i2 = sequence + 119;
        guard = i2 % 128;
        if (i2 % 2 != 0) {
            int x = 91 / 0;
        }
    }
}
