/*
 * Click listener that forwards the held MoreClickTarget and the clicked view to
 * MoreDelegate.onItemClick12.
 */
package com.calmevan.more.digital;

import android.view.View;

import common.MoreClickTarget;
import common.MoreDelegate;

public final class MoreFragmentDelegate$$ExternalSyntheticLambda12 implements View.OnClickListener {
    // Counters that drive the branch checks in onClick.
    private static int seed = 1;
    private static int counter = 0;
    public final MoreClickTarget target;

    public MoreFragmentDelegate$$ExternalSyntheticLambda12(MoreClickTarget clickTarget) {
        this.target = clickTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = seed + 29;
        counter = i2 % 128;
        // Both branches make the same onItemClick12 call. The odd branch then evaluates 62 / 0,
        // which throws ArithmeticException. From seed 1, i2 is 30, so the first click takes the
        // even branch, and seed ends at (30 + 113) % 128 = 15.
        if (i2 % 2 != 0) {
            MoreDelegate.onItemClick12(this.target, view);
            int i3 = 62 / 0;
        } else {
            MoreDelegate.onItemClick12(this.target, view);
        }
        seed = (counter + 113) % 128;
    }
}
