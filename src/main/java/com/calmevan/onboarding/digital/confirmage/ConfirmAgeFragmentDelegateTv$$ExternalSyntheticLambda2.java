/*
 * Turns a View click into a call to ConfirmAgeFragmentDelegateTv.onDeclineClick.
 */
package com.calmevan.onboarding.digital.confirmage;

import android.view.View;

import app.ConfirmAgeFragmentDelegateTv;

public final class ConfirmAgeFragmentDelegateTv$$ExternalSyntheticLambda2 implements View.OnClickListener {
    /**
     * Fixed at construction; every click uses this delegate.
     */
    public final ConfirmAgeFragmentDelegateTv delegate;

    public ConfirmAgeFragmentDelegateTv$$ExternalSyntheticLambda2(ConfirmAgeFragmentDelegateTv confirmAgeFragmentDelegateTv) {
        this.delegate = confirmAgeFragmentDelegateTv;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view goes along with the delegate.
        ConfirmAgeFragmentDelegateTv.onDeclineClick(this.delegate, view);
    }
}
