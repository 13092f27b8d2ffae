/*
 * Forwards each click to UsingClassQuotaTvClickHandler.handleFirstActionClick with the handler
 * captured at construction, and updates the shared static counters.
 */
package com.calmevan.membership.gating.quota;

import android.view.View;

import app.UsingClassQuotaTvClickHandler;

public final class UsingClassQuotaSheetFragmentDelegateTv$$ExternalSyntheticLambda2 implements View.OnClickListener {
    // Shared click counters; an odd parity ends the click with an exception.
    private static int state;
    private static int counter = 1;
    public final UsingClassQuotaTvClickHandler handler;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // Counter is never assigned in this class and keeps its initial 1. Each click therefore
        // sets state to 94 and i3 to 0.
        int i2 = counter + 93;
        state = i2 % 128;
        int i3 = i2 % 2;
        UsingClassQuotaTvClickHandler.handleFirstActionClick(this.handler, view);
        if (i3 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    public UsingClassQuotaSheetFragmentDelegateTv$$ExternalSyntheticLambda2(UsingClassQuotaTvClickHandler handler) {
        this.handler = handler;
    }
}
