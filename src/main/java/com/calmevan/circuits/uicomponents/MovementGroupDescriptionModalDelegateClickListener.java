/*
 * Forwards a click to ReflectiveDispatcher.dispatch, packing the stored Function0 and the view
 * into an argument array, with two static counters stepped around the call.
 */
package com.calmevan.circuits.uicomponents;

import android.view.View;

import kotlin.jvm.functions.Function0;

import common.ReflectiveDispatcher;

public final class MovementGroupDescriptionModalDelegateClickListener implements View.OnClickListener {
    // Counters stepped on every click.
    private static int counterA = 0;
    private static int counterB = 1;
    public final Function0 action;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // counterA starts at 0 and is later set to (odd counterB + 115) % 128, which is even, so
        // i2 is odd on every click and isEven stays false. For example, the first click gives 93,
        // then 208 % 128 = 80.
        int i2 = counterA + 93;
        counterB = i2 % 128;
        boolean isEven = i2 % 2 == 0;
        // The array holds the action and then the view. The last argument is the current time in
        // milliseconds cast to int, which keeps only its low 32 bits.
        ReflectiveDispatcher.dispatch(new Object[]{this.action, view}, -1897505790, 1897505790, (int) System.currentTimeMillis());
        if (isEven) {
            throw null;
        }
        int i3 = counterB + 115;
        counterA = i3 % 128;
        int i4 = i3 % 2;
    }

    public MovementGroupDescriptionModalDelegateClickListener(Function0 action) {
        this.action = action;
    }
}
