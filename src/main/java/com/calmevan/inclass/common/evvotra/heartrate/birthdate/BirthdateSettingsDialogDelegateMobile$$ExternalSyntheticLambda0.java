/*
 * Turns a click into a call to Authentication.onPositiveButtonClick, handing it the Authentication
 * captured at construction together with the clicked View.
 */
package com.calmevan.inclass.common.evvotra.heartrate.birthdate;

import android.view.View;

import o.Authentication;

public final class BirthdateSettingsDialogDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    /**
     * Final and assigned only in the constructor, so every click on this listener reaches the same
     * Authentication.
     */
    public final Authentication authentication;

    public BirthdateSettingsDialogDelegateMobile$$ExternalSyntheticLambda0(Authentication authentication) {
        this.authentication = authentication;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Authentication.onPositiveButtonClick(this.authentication, view);
    }
}
