/*
 * Click listener that passes the captured handler and the clicked view to the static
 * FeedHeaderClickHandler.onHeaderMenuClick; static counters are updated around the call.
 */
package com.calmevan.inclass.circuits.inworkout;

import android.view.View;

import common.FeedHeaderClickHandler;

public final class CircuitsWorkoutFragmentDelegate$$ExternalSyntheticLambda5 implements View.OnClickListener {
    // Obfuscation counters; they never change what a click does.
    private static int state;
    private static int seed = 1;
    public final FeedHeaderClickHandler handler;

    public CircuitsWorkoutFragmentDelegate$$ExternalSyntheticLambda5(FeedHeaderClickHandler feedHeaderClickHandler) {
        this.handler = feedHeaderClickHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int unused = 2 % 2;
        // state is never assigned in this class, so next is 79 on every click; being odd, the
        // first branch is skipped and the call after it runs once.
        int next = state + 79;
        seed = next % 128;
        if (next % 2 == 0) {
            FeedHeaderClickHandler.onHeaderMenuClick(this.handler, view);
            ((Object) null).hashCode();
            throw null;
        }
        FeedHeaderClickHandler.onHeaderMenuClick(this.handler, view);
        // With state still 0, after is 97 and seed ends at 97.
        int after = state + 97;
        seed = after % 128;
        if (after % 2 == 0) {
            int trap = 87 / 0;
        }
    }
}
