/*
 * Turns a click into a call to HeartRateMonitorConnectionTvDialog.onCloseClick, passing the dialog
 * captured at construction and the clicked View.
 */
package com.calmevan.inclass.common.evvotra.heartrate.connection;

import android.view.View;

import app.HeartRateMonitorConnectionTvDialog;

public final class HeartRateMonitorConnectionDialogDelegateTv$$ExternalSyntheticLambda2 implements View.OnClickListener {
    /**
     * Final and set once, so closing always goes through the same dialog this listener was built
     * with.
     */
    public final HeartRateMonitorConnectionTvDialog dialog;

    public HeartRateMonitorConnectionDialogDelegateTv$$ExternalSyntheticLambda2(HeartRateMonitorConnectionTvDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HeartRateMonitorConnectionTvDialog.onCloseClick(this.dialog, view);
    }
}
