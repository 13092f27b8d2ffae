/*
 * Turns a view click into setLoggerID.cancel, passing the setLoggerID held from construction and
 * the clicked view.
 */
package com.calmevan.inclass.platform.digital.error;

import android.view.View;

import o.setLoggerID;

public final /* synthetic */ class ErrorFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Parity counters that select the branches in this class.
    private static int index;
    private static int counter = 1;
    public final /* synthetic */ setLoggerID value;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // index stays 0 in this class, so i2 is always 65 and odd; counter becomes 65 and each
        // click reaches the cancel call after the if.
        int i2 = index + 65;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            setLoggerID.cancel(this.value, view);
            Object obj = null;
            obj.hashCode();
            return;
        }
        setLoggerID.cancel(this.value, view);
    }

    public /* synthetic */ ErrorFragmentDelegate$$ExternalSyntheticLambda0(setLoggerID value) {
        this.value = value;
    }
}
