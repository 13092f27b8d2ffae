/*
 * Turns a click into a call to HeartRateMonitorConnectionMobileDialog.onCloseClick, passing the
 * dialog captured at construction and the View that was clicked.
 */
package com.calmevan.inclass.common.evvotra.heartrate.connection;

import android.view.View;

import app.HeartRateMonitorConnectionMobileDialog;

public final class HeartRateMonitorConnectionDialogDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    /**
     * Final and assigned once, so the listener always calls back into the same dialog instance.
     */
    public final HeartRateMonitorConnectionMobileDialog dialog;

    public HeartRateMonitorConnectionDialogDelegateMobile$$ExternalSyntheticLambda0(HeartRateMonitorConnectionMobileDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HeartRateMonitorConnectionMobileDialog.onCloseClick(this.dialog, view);
    }
}
