/*
 * Holds a Function0, and on each click packs it with the clicked View into a two-element Object
 * array that goes to PolarisChallenge.dispatch along with two fixed int arguments and the clock.
 */
package com.calmevan.inclass.common.evvotra.heartrate.connection;

import android.view.View;

import kotlin.jvm.functions.Function0;

import o.PolarisChallenge;

public final class ConnectionItemViewDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final Function0 action;

    public ConnectionItemViewDelegate$$ExternalSyntheticLambda0(Function0 action) {
        this.action = action;
    }

    /**
     * The last dispatch argument is System.currentTimeMillis() cast to int, which keeps only the
     * low 32 bits of the long, so its value can be negative.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The handler is reached through the class's argument-array dispatcher
        PolarisChallenge.dispatch(new Object[]{this.action, view}, 730464742, -730464742,
                (int) System.currentTimeMillis());
    }
}
