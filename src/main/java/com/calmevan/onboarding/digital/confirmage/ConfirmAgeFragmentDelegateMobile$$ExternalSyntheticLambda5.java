/*
 * Turns a View click into a call to ConfirmAgeFragmentDelegateMobile.navigateBack.
 */
package com.calmevan.onboarding.digital.confirmage;

import android.view.View;

import app.ConfirmAgeFragmentDelegateMobile;

public final class ConfirmAgeFragmentDelegateMobile$$ExternalSyntheticLambda5 implements View.OnClickListener {
    /**
     * Fixed at construction; every click routes to this same delegate.
     */
    public final ConfirmAgeFragmentDelegateMobile delegate;

    public ConfirmAgeFragmentDelegateMobile$$ExternalSyntheticLambda5(ConfirmAgeFragmentDelegateMobile confirmAgeFragmentDelegateMobile) {
        this.delegate = confirmAgeFragmentDelegateMobile;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is forwarded unchanged alongside the delegate.
        ConfirmAgeFragmentDelegateMobile.navigateBack(this.delegate, view);
    }
}
