/*
 * Click listener that forwards the held MoreClickTarget and the clicked view to
 * MoreDelegate.onItemClick18.
 */
package com.calmevan.more.digital;

import android.view.View;

import common.MoreClickTarget;
import common.MoreDelegate;

public final class MoreFragmentDelegate$$ExternalSyntheticLambda18 implements View.OnClickListener {
    // Counters that drive the branch checks in onClick.
    private static int counter = 0;
    private static int seed = 1;
    public final MoreClickTarget target;

    public MoreFragmentDelegate$$ExternalSyntheticLambda18(MoreClickTarget clickTarget) {
        this.target = clickTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // From seed 1, i2 is 36 and counter becomes 36. After the call, seed becomes (36 + 97) %
        // 128 = 5, so the next click starts from 5.
        int i2 = seed + 35;
        counter = i2 % 128;
        int i3 = i2 % 2;
        MoreDelegate.onItemClick18(this.target, view);
        seed = (counter + 97) % 128;
    }
}
