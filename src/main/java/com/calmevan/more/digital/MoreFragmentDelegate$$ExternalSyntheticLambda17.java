/*
 * Click listener that forwards the held MoreClickTarget and the clicked view to
 * MoreDelegate.onItemClick17.
 */
package com.calmevan.more.digital;

import android.view.View;

import common.MoreClickTarget;
import common.MoreDelegate;

public final class MoreFragmentDelegate$$ExternalSyntheticLambda17 implements View.OnClickListener {
    // Counters that drive the branch checks in onClick.
    private static int counter = 0;
    private static int seed = 1;
    public final MoreClickTarget target;

    public MoreFragmentDelegate$$ExternalSyntheticLambda17(MoreClickTarget clickTarget) {
        this.target = clickTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // This class never writes seed, which stays at 1. Each click therefore sets counter to 2
        // before the call and to (1 + 49) % 128 = 50 after it.
        int i2 = seed + 1;
        counter = i2 % 128;
        int i3 = i2 % 2;
        MoreDelegate.onItemClick17(this.target, view);
        counter = (seed + 49) % 128;
    }
}
