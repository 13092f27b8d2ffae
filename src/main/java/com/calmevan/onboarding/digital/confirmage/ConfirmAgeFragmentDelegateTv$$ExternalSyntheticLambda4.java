/*
 * Turns a View click into a call to ConfirmAgeFragmentDelegateTv.onConfirmClick.
 */
package com.calmevan.onboarding.digital.confirmage;

import android.view.View;

import app.ConfirmAgeFragmentDelegateTv;

public final class ConfirmAgeFragmentDelegateTv$$ExternalSyntheticLambda4 implements View.OnClickListener {
    /**
     * Fixed at construction; every click uses this delegate.
     */
    public final ConfirmAgeFragmentDelegateTv delegate;

    public ConfirmAgeFragmentDelegateTv$$ExternalSyntheticLambda4(ConfirmAgeFragmentDelegateTv confirmAgeFragmentDelegateTv) {
        this.delegate = confirmAgeFragmentDelegateTv;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view goes along with the delegate.
        ConfirmAgeFragmentDelegateTv.onConfirmClick(this.delegate, view);
    }
}
