/*
 * Sends each click to UsingClassQuotaTvClickHandler.handleSecondActionClick with the handler
 * captured at construction, and updates two static counters shared by all instances.
 */
package com.calmevan.membership.gating.quota;

import android.view.View;

import app.UsingClassQuotaTvClickHandler;

public final class UsingClassQuotaSheetFragmentDelegateTv$$ExternalSyntheticLambda3 implements View.OnClickListener {
    // Shared click counters.
    private static int counter;
    private static int state = 1;
    public final UsingClassQuotaTvClickHandler handler;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = state + 125;
        counter = i2 % 128;
        int i3 = i2 % 2;
        UsingClassQuotaTvClickHandler.handleSecondActionClick(this.handler, view);
        // State is never assigned in this class, so it stays 1. Counter is first set to 126 and
        // then to 28 on every click.
        int i4 = state + 27;
        counter = i4 % 128;
        int i5 = i4 % 2;
    }

    public UsingClassQuotaSheetFragmentDelegateTv$$ExternalSyntheticLambda3(UsingClassQuotaTvClickHandler handler) {
        this.handler = handler;
    }
}
