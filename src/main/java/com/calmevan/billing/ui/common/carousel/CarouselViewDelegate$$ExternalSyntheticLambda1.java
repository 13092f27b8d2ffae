/*
 * A click listener that hands its stored Function0 and the clicked view to
 * CarouselController.invokeAll, stepping shared static counters modulo 128 on each click.
 */
package com.calmevan.billing.ui.common.carousel;

import android.view.View;

import kotlin.jvm.functions.Function0;

import o.CarouselController;

public final class CarouselViewDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Click counters; their parity selects the branch taken in onClick.
    private static int remainder;
    private static int counter = 1;
    /**
     * Assigned only in the constructor and passed as is to invokeAll.
     */
    public final Function0 action;

    public CarouselViewDelegate$$ExternalSyntheticLambda1(Function0 function0) {
        try {
            this.action = function0;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void onClick(View view) {
        try {
            // remainder is never assigned in this class, so it stays 0: i is 75 on every click,
            // counter becomes 75, and 75 is odd, so the first branch runs.
            int i = remainder + 75;
            counter = i % 128;
            if (!(i % 2 == 0)) {
                CarouselController.invokeAll(this.action, view);
            } else {
                CarouselController.invokeAll(this.action, view);
                throw null;
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
