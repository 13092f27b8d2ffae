/*
 * A click listener that passes its stored Function0 and the clicked view to
 * CarouselController.invoke, while two static counters shared by all instances step modulo 128 on
 * each click.
 */
package com.calmevan.billing.ui.common.carousel;

import android.view.View;

import kotlin.jvm.functions.Function0;

import o.CarouselController;

public final class CarouselViewDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Click counters; their parity selects the branch taken in onClick.
    private static int counter = 1;
    private static int remainder;
    /**
     * Set once by the constructor and handed unchanged to CarouselController on each click.
     */
    public final Function0 action;

    public CarouselViewDelegate$$ExternalSyntheticLambda0(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Example: with counter at 1, i is 82 and remainder becomes 82; the next step gives i2
            // as 111, so counter becomes 111.
            int i = counter + 81;
            remainder = i % 128;
            if (i % 2 != 0) {
                CarouselController.invoke(this.action, view);
                throw null;
            }
            CarouselController.invoke(this.action, view);
            int i2 = remainder + 29;
            counter = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 47 / 0;
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
