/*
 * Click listener bound to one AcceptTermsDelegate: each click calls the static
 * AcceptTermsDelegate.onCloseButtonClick with that delegate and the clicked view, so the delegate
 * alone decides what closing does.
 */
package com.calmevan.legal.digital.accepttermsfragment;

import android.view.View;

import shared.AcceptTermsDelegate;

public final class AcceptTermsFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters for the opaque branch checks below.
    private static int branchState = 1;
    private static int branchSeed = 0;
    /**
     * Set once by the constructor and final, so every click from this listener reaches the same
     * delegate.
     */
    public final AcceptTermsDelegate delegate;

    public AcceptTermsFragmentDelegate$$ExternalSyntheticLambda0(AcceptTermsDelegate acceptTermsDelegate) {
        this.delegate = acceptTermsDelegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = (branchSeed + 79) % 128;
        branchState = i2;
        boolean z = i2 % 2 == 0;
        AcceptTermsDelegate.onCloseButtonClick(this.delegate, view);
        if (z) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }
}
