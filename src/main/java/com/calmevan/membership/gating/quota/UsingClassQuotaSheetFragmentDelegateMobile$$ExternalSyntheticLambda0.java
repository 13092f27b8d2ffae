/*
 * Hands each click to UsingClassQuotaMobileClickHandler.handleClick with the handler captured at
 * construction, and advances two shared static counters.
 */
package com.calmevan.membership.gating.quota;

import android.view.View;

import app.UsingClassQuotaMobileClickHandler;

public final class UsingClassQuotaSheetFragmentDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Shared click counters.
    private static int state = 1;
    private static int counter;
    public final UsingClassQuotaMobileClickHandler handler;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // From the initial state 1, the first click sets counter to 114 and then state to 199 %
        // 128 = 71.
        int i2 = state + 113;
        counter = i2 % 128;
        int i3 = i2 % 2;
        UsingClassQuotaMobileClickHandler.handleClick(this.handler, view);
        int i4 = counter + 85;
        state = i4 % 128;
        int i5 = i4 % 2;
    }

    public UsingClassQuotaSheetFragmentDelegateMobile$$ExternalSyntheticLambda0(UsingClassQuotaMobileClickHandler handler) {
        this.handler = handler;
    }
}
