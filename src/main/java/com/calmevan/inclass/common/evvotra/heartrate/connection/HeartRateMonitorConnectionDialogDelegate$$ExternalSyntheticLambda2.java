/*
 * On click, packs the captured Device and the clicked View into a two-element Object array and
 * hands it to Device.dispatch with two fixed ints and the current time.
 */
package com.calmevan.inclass.common.evvotra.heartrate.connection;

import android.view.View;

import o.Device;

public final class HeartRateMonitorConnectionDialogDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    public final Device device;

    public HeartRateMonitorConnectionDialogDelegate$$ExternalSyntheticLambda2(Device device) {
        this.device = device;
    }

    /**
     * The array holds the Device first and the View second, and the final argument is the
     * millisecond clock cast to int, so only its low 32 bits are kept.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The handler is reached through the class's argument-array dispatcher
        Device.dispatch(new Object[]{this.device, view}, -23173328, 23173331,
                (int) System.currentTimeMillis());
    }
}
