/*
 * Passes each click to UsingClassQuotaTvClickHandler.handleFourthActionClick with the handler
 * captured at construction. Both branches make this call, and the shared static counters are
 * updated as well.
 */
package com.calmevan.membership.gating.quota;

import android.view.View;

import app.UsingClassQuotaTvClickHandler;

public final class UsingClassQuotaSheetFragmentDelegateTv$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Shared click counters; an even parity ends the click with an exception.
    private static int counter;
    private static int state = 1;
    public final UsingClassQuotaTvClickHandler handler;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // Counter is never assigned in this class, so it stays 0. That makes i2 equal to 39, which
        // is odd, so every click takes the else branch, sets state to 39 and then to 11.
        int i2 = counter + 39;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            UsingClassQuotaTvClickHandler.handleFourthActionClick(this.handler, view);
            int i3 = 34 / 0;
        } else {
            UsingClassQuotaTvClickHandler.handleFourthActionClick(this.handler, view);
        }
        int i4 = counter + 11;
        state = i4 % 128;
        int i5 = i4 % 2;
    }

    public UsingClassQuotaSheetFragmentDelegateTv$$ExternalSyntheticLambda1(UsingClassQuotaTvClickHandler handler) {
        this.handler = handler;
    }
}
