/*
 * Click listener that forwards the held MoreClickTarget and the clicked view to
 * MoreDelegate.onItemClick6.
 */
package com.calmevan.more.digital;

import android.view.View;

import common.MoreClickTarget;
import common.MoreDelegate;

public final class MoreFragmentDelegate$$ExternalSyntheticLambda6 implements View.OnClickListener {
    // Counters that drive the branch checks in onClick.
    private static int seed = 1;
    private static int counter;
    public final MoreClickTarget target;

    public MoreFragmentDelegate$$ExternalSyntheticLambda6(MoreClickTarget clickTarget) {
        this.target = clickTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // This class never writes seed, which stays at 1. As a result i2 is always 80, which is
        // even, so the branch ending in throw null is never entered and counter ends each click at
        // 28.
        int i2 = seed + 79;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            MoreDelegate.onItemClick6(this.target, view);
            throw null;
        }
        MoreDelegate.onItemClick6(this.target, view);
        counter = (seed + 27) % 128;
    }
}
