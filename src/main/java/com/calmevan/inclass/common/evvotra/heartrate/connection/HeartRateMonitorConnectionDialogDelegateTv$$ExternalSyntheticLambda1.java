/*
 * Turns a click into a call to HeartRateMonitorConnectionTvDialog.onHelpClick, passing the dialog
 * captured at construction and the clicked View.
 */
package com.calmevan.inclass.common.evvotra.heartrate.connection;

import android.view.View;

import app.HeartRateMonitorConnectionTvDialog;

public final class HeartRateMonitorConnectionDialogDelegateTv$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final HeartRateMonitorConnectionTvDialog dialog;

    public HeartRateMonitorConnectionDialogDelegateTv$$ExternalSyntheticLambda1(HeartRateMonitorConnectionTvDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The listener adds no logic of its own, so the click's effect is decided entirely by the
        // static onHelpClick handler.
        HeartRateMonitorConnectionTvDialog.onHelpClick(this.dialog, view);
    }
}
