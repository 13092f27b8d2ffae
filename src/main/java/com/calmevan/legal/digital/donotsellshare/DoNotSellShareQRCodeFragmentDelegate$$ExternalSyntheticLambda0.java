/*
 * Click listener bound to one DoNotSellShareDelegate; each click calls the static
 * DoNotSellShareDelegate.onDoneClick with that delegate and the clicked view, and the listener
 * itself returns nothing.
 */
package com.calmevan.legal.digital.donotsellshare;

import android.view.View;

import shared.DoNotSellShareDelegate;

public final class DoNotSellShareQRCodeFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters for the opaque branch checks below.
    private static int branchSeed = 0;
    private static int branchState = 1;
    /**
     * Stored by the constructor and final, so the delegate cannot be swapped after the listener is
     * attached.
     */
    public final DoNotSellShareDelegate delegate;

    public DoNotSellShareQRCodeFragmentDelegate$$ExternalSyntheticLambda0(DoNotSellShareDelegate doNotSellShareDelegate) {
        this.delegate = doNotSellShareDelegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = (branchSeed + 125) % 128;
        branchState = i2;
        boolean z = i2 % 2 == 0;
        DoNotSellShareDelegate.onDoneClick(this.delegate, view);
        if (z) {
            throw null;
        }
    }
}
