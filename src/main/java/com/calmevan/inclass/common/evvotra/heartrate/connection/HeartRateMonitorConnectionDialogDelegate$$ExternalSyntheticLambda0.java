/*
 * Turns a click into a call to Device.onCloseClick with the Device captured at construction and
 * the clicked View.
 */
package com.calmevan.inclass.common.evvotra.heartrate.connection;

import android.view.View;

import o.Device;

public final class HeartRateMonitorConnectionDialogDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    /**
     * Final and set only in the constructor, so each click targets the same Device.
     */
    public final Device device;

    public HeartRateMonitorConnectionDialogDelegate$$ExternalSyntheticLambda0(Device device) {
        this.device = device;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Device.onCloseClick(this.device, view);
    }
}
