/*
 * Turns a View click into a call to ConfirmAgeFragmentDelegateMobile.declineConfirmed. It captures
 * both a DeclineDialog and the delegate, and passes them with the clicked view.
 */
package com.calmevan.onboarding.digital.confirmage;

import android.view.View;

import app.ConfirmAgeFragmentDelegateMobile;
import app.DeclineDialog;

public final class ConfirmAgeFragmentDelegateMobile$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final DeclineDialog dialog;
    public final ConfirmAgeFragmentDelegateMobile delegate;

    /**
     * The first argument is the DeclineDialog and the second the delegate, whatever the parameter
     * names suggest.
     */
    public ConfirmAgeFragmentDelegateMobile$$ExternalSyntheticLambda1(DeclineDialog confirmAgeFragmentDelegateMobile, ConfirmAgeFragmentDelegateMobile confirmAgeFragmentDelegateMobile2) {
        this.dialog = confirmAgeFragmentDelegateMobile;
        this.delegate = confirmAgeFragmentDelegateMobile2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Argument order is dialog, delegate, view, matching the order the fields were set.
        ConfirmAgeFragmentDelegateMobile.declineConfirmed(this.dialog, this.delegate, view);
    }
}
