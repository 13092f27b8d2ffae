/*
 * Turns a click into a call to HeartRateMonitorConnectionTvDialog.onRetryClick, passing the dialog
 * captured at construction and the clicked View.
 */
package com.calmevan.inclass.common.evvotra.heartrate.connection;

import android.view.View;

import app.HeartRateMonitorConnectionTvDialog;

public final class HeartRateMonitorConnectionDialogDelegateTv$$ExternalSyntheticLambda0 implements View.OnClickListener {
    /**
     * Final and set only in the constructor, so every click targets one dialog instance.
     */
    public final HeartRateMonitorConnectionTvDialog dialog;

    public HeartRateMonitorConnectionDialogDelegateTv$$ExternalSyntheticLambda0(HeartRateMonitorConnectionTvDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HeartRateMonitorConnectionTvDialog.onRetryClick(this.dialog, view);
    }
}
