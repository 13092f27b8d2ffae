/*
 * Turns a View click into a call to ConfirmAgeFragmentDelegateTv.onScreenShown.
 */
package com.calmevan.onboarding.digital.confirmage;

import android.view.View;

import app.ConfirmAgeFragmentDelegateTv;

public final class ConfirmAgeFragmentDelegateTv$$ExternalSyntheticLambda3 implements View.OnClickListener {
    /**
     * Fixed at construction; every click uses this delegate.
     */
    public final ConfirmAgeFragmentDelegateTv delegate;

    public ConfirmAgeFragmentDelegateTv$$ExternalSyntheticLambda3(ConfirmAgeFragmentDelegateTv confirmAgeFragmentDelegateTv) {
        this.delegate = confirmAgeFragmentDelegateTv;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Runs on a click, not on display, since this is a click listener.
        ConfirmAgeFragmentDelegateTv.onScreenShown(this.delegate, view);
    }
}
