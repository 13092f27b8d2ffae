/*
 * Turns a click into a call to BirthdateSettingsTvDialog.onPositiveButtonClick, passing the dialog
 * captured at construction and the View that was clicked.
 */
package com.calmevan.inclass.common.evvotra.heartrate.birthdate;

import android.view.View;

import app.BirthdateSettingsTvDialog;

public final class BirthdateSettingsDialogDelegateTv$$ExternalSyntheticLambda0 implements View.OnClickListener {
    /**
     * Final and set once, so the listener stays tied to one dialog for as long as it exists.
     */
    public final BirthdateSettingsTvDialog dialog;

    public BirthdateSettingsDialogDelegateTv$$ExternalSyntheticLambda0(BirthdateSettingsTvDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BirthdateSettingsTvDialog.onPositiveButtonClick(this.dialog, view);
    }
}
