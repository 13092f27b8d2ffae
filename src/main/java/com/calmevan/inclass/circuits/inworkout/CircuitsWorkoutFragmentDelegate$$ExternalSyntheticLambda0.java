/*
 * Click listener that passes the captured handler and the clicked view to the static
 * FeedHeaderClickHandler.onHeaderClick; static counters are updated around the call.
 */
package com.calmevan.inclass.circuits.inworkout;

import android.view.View;

import common.FeedHeaderClickHandler;

public final class CircuitsWorkoutFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Obfuscation counters; they never change what a click does.
    private static int state;
    private static int seed = 1;
    public final FeedHeaderClickHandler handler;

    public CircuitsWorkoutFragmentDelegate$$ExternalSyntheticLambda0(FeedHeaderClickHandler feedHeaderClickHandler) {
        this.handler = feedHeaderClickHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int unused = 2 % 2;
        // state is never assigned in this class, so next is 37 on every click; being odd, the
        // first branch is skipped and the call after it runs once.
        int next = state + 37;
        seed = next % 128;
        if (next % 2 == 0) {
            FeedHeaderClickHandler.onHeaderClick(this.handler, view);
            ((Object) null).hashCode();
            throw null;
        }
        FeedHeaderClickHandler.onHeaderClick(this.handler, view);
        // With state still 0, after is 15 and seed ends at 15.
        int after = state + 15;
        seed = after % 128;
        int afterParity = after % 2;
    }
}
