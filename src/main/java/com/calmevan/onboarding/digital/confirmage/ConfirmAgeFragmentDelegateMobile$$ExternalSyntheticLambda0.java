/*
 * Turns a View click into a call to ConfirmAgeFragmentDelegateMobile.dismissDeclineDialogStatic.
 * It captures only a DeclineDialog, with no delegate instance.
 */
package com.calmevan.onboarding.digital.confirmage;

import android.view.View;

import app.ConfirmAgeFragmentDelegateMobile;
import app.DeclineDialog;

public final class ConfirmAgeFragmentDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final DeclineDialog dialog;

    public ConfirmAgeFragmentDelegateMobile$$ExternalSyntheticLambda0(DeclineDialog confirmAgeFragmentDelegateMobile) {
        // The parameter is a DeclineDialog despite its name.
        this.dialog = confirmAgeFragmentDelegateMobile;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only the dialog and the clicked view are passed.
        ConfirmAgeFragmentDelegateMobile.dismissDeclineDialogStatic(this.dialog, view);
    }
}
