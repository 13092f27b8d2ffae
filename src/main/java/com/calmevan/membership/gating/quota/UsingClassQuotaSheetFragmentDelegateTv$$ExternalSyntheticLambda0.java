/*
 * Sends each click to UsingClassQuotaTvClickHandler.handleThirdActionClick with the handler
 * captured at construction. Both branches make this call, and each also updates the shared static
 * counters.
 */
package com.calmevan.membership.gating.quota;

import android.view.View;

import app.UsingClassQuotaTvClickHandler;

public final class UsingClassQuotaSheetFragmentDelegateTv$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Shared click counters; an even parity ends the click with an exception.
    private static int counter = 1;
    private static int state;
    public final UsingClassQuotaTvClickHandler handler;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // State is never assigned in this class, so it stays 0. That makes i2 equal to 123, which
        // is odd, so every click takes the lower path and finishes with counter 27.
        int i2 = state + 123;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            UsingClassQuotaTvClickHandler.handleThirdActionClick(this.handler, view);
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        UsingClassQuotaTvClickHandler.handleThirdActionClick(this.handler, view);
        int i3 = state + 27;
        counter = i3 % 128;
        int i4 = i3 % 2;
    }

    public UsingClassQuotaSheetFragmentDelegateTv$$ExternalSyntheticLambda0(UsingClassQuotaTvClickHandler handler) {
        this.handler = handler;
    }
}
