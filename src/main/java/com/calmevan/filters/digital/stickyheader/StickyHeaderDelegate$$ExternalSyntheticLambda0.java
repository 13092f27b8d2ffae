/*
 * Click listener that passes its delegate and the clicked view to the sticky-header delegate's
 * static click handler, stepping two static counters modulo 128 around the call.
 */
package com.calmevan.filters.digital.stickyheader;

import android.view.View;

import app.StickyHeaderDelegate;

public final class StickyHeaderDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Click counters; they do not change what the click forwards.
    private static int state = 1;
    private static int counter;
    public final StickyHeaderDelegate delegate;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // Example: counter starts at 0, so next is 117 and state 117; after the call 117 + 41 =
        // 158 gives counter 30, and the next click yields state 19 and counter 60.
        int next = counter + 117;
        state = next % 128;
        int parity = next % 2;
        StickyHeaderDelegate.onClick(this.delegate, view);
        int after = state + 41;
        counter = after % 128;
        int afterParity = after % 2;
    }

    public StickyHeaderDelegate$$ExternalSyntheticLambda0(StickyHeaderDelegate stickyHeaderDelegate) {
        this.delegate = stickyHeaderDelegate;
    }
}
