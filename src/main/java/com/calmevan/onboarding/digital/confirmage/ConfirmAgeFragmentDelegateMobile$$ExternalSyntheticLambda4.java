/*
 * Turns a View click into a call to ConfirmAgeFragmentDelegateMobile.declineClicked.
 */
package com.calmevan.onboarding.digital.confirmage;

import android.view.View;

import app.ConfirmAgeFragmentDelegateMobile;

public final class ConfirmAgeFragmentDelegateMobile$$ExternalSyntheticLambda4 implements View.OnClickListener {
    /**
     * Fixed at construction; every click routes to this same delegate.
     */
    public final ConfirmAgeFragmentDelegateMobile delegate;

    public ConfirmAgeFragmentDelegateMobile$$ExternalSyntheticLambda4(ConfirmAgeFragmentDelegateMobile confirmAgeFragmentDelegateMobile) {
        this.delegate = confirmAgeFragmentDelegateMobile;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is forwarded unchanged alongside the delegate.
        ConfirmAgeFragmentDelegateMobile.declineClicked(this.delegate, view);
    }
}
