/*
 * Click listener that passes the captured handler and the clicked view to the static
 * FeedHeaderClickHandler.onHeaderSecondaryClick; static counters advance on each click.
 */
package com.calmevan.inclass.circuits.inworkout;

import android.view.View;

import common.FeedHeaderClickHandler;

public final class CircuitsWorkoutFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Obfuscation counters; they never change what a click does.
    private static int state;
    private static int seed = 1;
    public final FeedHeaderClickHandler handler;

    public CircuitsWorkoutFragmentDelegate$$ExternalSyntheticLambda1(FeedHeaderClickHandler feedHeaderClickHandler) {
        this.handler = feedHeaderClickHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int unused = 2 % 2;
        // Both counters carry over: the first click gives state 38 and seed 77, the second state
        // 114 and seed 25, so seed grows by 76 per click modulo 128.
        int next = seed + 37;
        state = next % 128;
        int parity = next % 2;
        FeedHeaderClickHandler.onHeaderSecondaryClick(this.handler, view);
        int after = state + 39;
        seed = after % 128;
        int afterParity = after % 2;
    }
}
