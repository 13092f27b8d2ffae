/*
 * Holds one MoreClickTarget. Each click sends it and the view, as an Object array, to
 * MoreDelegate.dispatch along with two fixed integers and the truncated current time.
 */
package com.calmevan.more.digital;

import android.view.View;

import common.MoreClickTarget;
import common.MoreDelegate;

public final class MoreFragmentDelegate$$ExternalSyntheticLambda11 implements View.OnClickListener {
    // Counters that drive the branch checks in onClick.
    private static int counter = 0;
    private static int seed = 1;
    public final MoreClickTarget target;

    public MoreFragmentDelegate$$ExternalSyntheticLambda11(MoreClickTarget clickTarget) {
        this.target = clickTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // From the initial seed of 1, i2 is 88 and counter becomes 88. After dispatch, seed
        // becomes (88 + 101) % 128 = 61.
        int i2 = seed + 87;
        counter = i2 % 128;
        int i3 = i2 % 2;
        MoreDelegate.dispatch(new Object[]{this.target, view}, -1158676636, 1158676651, (int) System.currentTimeMillis());
        seed = (counter + 101) % 128;
    }
}
