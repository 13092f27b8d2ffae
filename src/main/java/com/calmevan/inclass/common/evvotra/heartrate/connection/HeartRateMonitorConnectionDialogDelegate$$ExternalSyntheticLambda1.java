/*
 * Turns a click into a call to Device.onRetryClick with the Device captured at construction and
 * the clicked View.
 */
package com.calmevan.inclass.common.evvotra.heartrate.connection;

import android.view.View;

import o.Device;

public final class HeartRateMonitorConnectionDialogDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final Device device;

    public HeartRateMonitorConnectionDialogDelegate$$ExternalSyntheticLambda1(Device device) {
        this.device = device;
    }

    /**
     * Each click calls the handler again, and the listener keeps no state beyond the Device that
     * would limit repeated calls.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Device.onRetryClick(this.device, view);
    }
}
