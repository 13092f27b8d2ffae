/*
 * Click listener that passes the captured handler and the clicked view to the static
 * FeedHeaderClickHandler.onHeaderBackClick; static counters are updated before the call.
 */
package com.calmevan.inclass.circuits.inworkout;

import android.view.View;

import common.FeedHeaderClickHandler;

public final class CircuitsWorkoutFragmentDelegate$$ExternalSyntheticLambda6 implements View.OnClickListener {
    // Obfuscation counters; they never change what a click does.
    private static int seed = 1;
    private static int state;
    public final FeedHeaderClickHandler handler;

    public CircuitsWorkoutFragmentDelegate$$ExternalSyntheticLambda6(FeedHeaderClickHandler feedHeaderClickHandler) {
        this.handler = feedHeaderClickHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int unused = 2 % 2;
        // Only state is written here, so seed stays 1: next is 112, state becomes 112 and parity
        // is 0 on every click.
        int next = seed + 111;
        state = next % 128;
        int parity = next % 2;
        FeedHeaderClickHandler.onHeaderBackClick(this.handler, view);
        if (parity != 0) {
            int trap = 91 / 0;
        }
    }
}
