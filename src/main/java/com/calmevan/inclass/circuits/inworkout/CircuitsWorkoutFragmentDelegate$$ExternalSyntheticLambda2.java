/*
 * Click listener that passes the captured handler and the clicked view to the static
 * FeedHeaderClickHandler.onHeaderAltClick; static counters are updated around the call.
 */
package com.calmevan.inclass.circuits.inworkout;

import android.view.View;

import common.FeedHeaderClickHandler;

public final class CircuitsWorkoutFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    // Obfuscation counters; they never change what a click does.
    private static int seed = 1;
    private static int state;
    public final FeedHeaderClickHandler handler;

    public CircuitsWorkoutFragmentDelegate$$ExternalSyntheticLambda2(FeedHeaderClickHandler feedHeaderClickHandler) {
        this.handler = feedHeaderClickHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int unused = 2 % 2;
        // Only state is written here, so seed stays 1: next is 24 and state becomes 24, then after
        // is 50 and state ends at 50.
        int next = seed + 23;
        state = next % 128;
        int parity = next % 2;
        FeedHeaderClickHandler.onHeaderAltClick(this.handler, view);
        int after = seed + 49;
        state = after % 128;
        int afterParity = after % 2;
    }
}
