/*
 * Click listener that forwards the held MoreClickTarget and the clicked view to
 * MoreDelegate.onItemClick19.
 */
package com.calmevan.more.digital;

import android.view.View;

import common.MoreClickTarget;
import common.MoreDelegate;

public final class MoreFragmentDelegate$$ExternalSyntheticLambda19 implements View.OnClickListener {
    // Counters that drive the branch checks in onClick.
    private static int counter = 0;
    private static int seed = 1;
    public final MoreClickTarget target;

    public MoreFragmentDelegate$$ExternalSyntheticLambda19(MoreClickTarget clickTarget) {
        this.target = clickTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // From counter 0, i2 is 95 and seed becomes 95. After the call, counter becomes (95 + 119)
        // % 128 = 86, so the next click starts from 86.
        int i2 = counter + 95;
        seed = i2 % 128;
        int i3 = i2 % 2;
        MoreDelegate.onItemClick19(this.target, view);
        counter = (seed + 119) % 128;
    }
}
