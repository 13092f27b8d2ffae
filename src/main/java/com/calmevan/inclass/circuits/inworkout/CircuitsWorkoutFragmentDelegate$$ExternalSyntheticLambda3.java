/*
 * Click listener that routes the click through the static FeedHeaderClickHandler.dispatch, packing
 * the captured handler and the clicked view into an argument array; static counters are updated
 * around it.
 */
package com.calmevan.inclass.circuits.inworkout;

import android.view.View;

import common.FeedHeaderClickHandler;

public final class CircuitsWorkoutFragmentDelegate$$ExternalSyntheticLambda3 implements View.OnClickListener {
    // Obfuscation counters; they never change what a click does.
    private static int state;
    private static int seed = 1;
    public final FeedHeaderClickHandler handler;

    public CircuitsWorkoutFragmentDelegate$$ExternalSyntheticLambda3(FeedHeaderClickHandler feedHeaderClickHandler) {
        this.handler = feedHeaderClickHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int unused = 2 % 2;
        // state is never assigned here, so next is 87 and seed 87, then 99 after the call.
        int next = state + 87;
        seed = next % 128;
        int parity = next % 2;
        // The handler and view are passed in that order in the array, with two fixed integers and
        // the current time in milliseconds narrowed to int.
        FeedHeaderClickHandler.dispatch(new Object[]{this.handler, view}, -18826528, 18826531,
                (int) System.currentTimeMillis());
        int after = state + 99;
        seed = after % 128;
        int afterParity = after % 2;
    }
}
