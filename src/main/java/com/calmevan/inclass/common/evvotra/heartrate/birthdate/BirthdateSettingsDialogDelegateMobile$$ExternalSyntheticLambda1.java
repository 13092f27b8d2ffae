/*
 * Turns a click into a call to Authentication.onNegativeButtonClick, handing it the Authentication
 * captured at construction together with the clicked View.
 */
package com.calmevan.inclass.common.evvotra.heartrate.birthdate;

import android.view.View;

import o.Authentication;

public final class BirthdateSettingsDialogDelegateMobile$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final Authentication authentication;

    /**
     * No null check is made here, so whatever Authentication the caller supplies, null included,
     * is what the handler later receives.
     */
    public BirthdateSettingsDialogDelegateMobile$$ExternalSyntheticLambda1(Authentication authentication) {
        this.authentication = authentication;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Authentication.onNegativeButtonClick(this.authentication, view);
    }
}
