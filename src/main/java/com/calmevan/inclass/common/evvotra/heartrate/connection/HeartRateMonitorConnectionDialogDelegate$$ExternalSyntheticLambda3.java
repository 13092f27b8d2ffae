/*
 * Turns a click into a call to Device.onHelpClick with the Device captured at construction and the
 * clicked View.
 */
package com.calmevan.inclass.common.evvotra.heartrate.connection;

import android.view.View;

import o.Device;

public final class HeartRateMonitorConnectionDialogDelegate$$ExternalSyntheticLambda3 implements View.OnClickListener {
    public final Device device;

    public HeartRateMonitorConnectionDialogDelegate$$ExternalSyntheticLambda3(Device device) {
        // No null check is made, so a null Device is stored as is and only reaches
        // Device.onHelpClick when a click happens.
        this.device = device;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Device.onHelpClick(this.device, view);
    }
}
