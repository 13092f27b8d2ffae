/*
 * Turns a click into a call to BirthdateSettingsTvDialog.onNegativeButtonClick, passing the dialog
 * captured at construction and the View that was clicked.
 */
package com.calmevan.inclass.common.evvotra.heartrate.birthdate;

import android.view.View;

import app.BirthdateSettingsTvDialog;

public final class BirthdateSettingsDialogDelegateTv$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final BirthdateSettingsTvDialog dialog;

    public BirthdateSettingsDialogDelegateTv$$ExternalSyntheticLambda1(BirthdateSettingsTvDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The listener adds no logic of its own, so the click's effect is decided entirely inside
        // BirthdateSettingsTvDialog.onNegativeButtonClick.
        BirthdateSettingsTvDialog.onNegativeButtonClick(this.dialog, view);
    }
}
