/*
 * Click listener that forwards the held MoreClickTarget and the clicked view to
 * MoreDelegate.onItemClick2.
 */
package com.calmevan.more.digital;

import android.view.View;

import common.MoreClickTarget;
import common.MoreDelegate;

public final class MoreFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    // Counters that drive the branch checks in onClick.
    private static int seed = 1;
    private static int counter = 0;
    public final MoreClickTarget target;

    public MoreFragmentDelegate$$ExternalSyntheticLambda2(MoreClickTarget clickTarget) {
        this.target = clickTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // This class never writes counter, which stays at 0. Each click therefore sets seed to 115
        // and then to 93, whatever came before.
        int i2 = counter + 115;
        seed = i2 % 128;
        int i3 = i2 % 2;
        MoreDelegate.onItemClick2(this.target, view);
        seed = (counter + 93) % 128;
    }
}
