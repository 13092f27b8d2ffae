/*
 * Click listener that sends the held MoreClickTarget and the view, as an Object array, to
 * MoreDelegate.dispatch with two fixed integers and the truncated current time.
 */
package com.calmevan.more.digital;

import android.view.View;

import common.MoreClickTarget;
import common.MoreDelegate;

public final class MoreFragmentDelegate$$ExternalSyntheticLambda8 implements View.OnClickListener {
    // Counters that drive the branch checks in onClick.
    private static int counter = 0;
    private static int seed = 1;
    public final MoreClickTarget target;

    public MoreFragmentDelegate$$ExternalSyntheticLambda8(MoreClickTarget clickTarget) {
        this.target = clickTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // From seed 1, i2 is 72 and counter becomes 72. After dispatch, seed becomes (72 + 45) %
        // 128 = 117.
        int i2 = seed + 71;
        counter = i2 % 128;
        int i3 = i2 % 2;
        MoreDelegate.dispatch(new Object[]{this.target, view}, -1320633407, 1320633408, (int) System.currentTimeMillis());
        seed = (counter + 45) % 128;
    }
}
