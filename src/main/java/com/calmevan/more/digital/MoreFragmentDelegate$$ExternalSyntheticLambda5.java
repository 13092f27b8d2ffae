/*
 * Click listener that forwards the held MoreClickTarget and the clicked view to
 * MoreDelegate.onItemClick5.
 */
package com.calmevan.more.digital;

import android.view.View;

import common.MoreClickTarget;
import common.MoreDelegate;

public final class MoreFragmentDelegate$$ExternalSyntheticLambda5 implements View.OnClickListener {
    // Counters that drive the branch checks in onClick.
    private static int seed = 1;
    private static int counter;
    public final MoreClickTarget target;

    public MoreFragmentDelegate$$ExternalSyntheticLambda5(MoreClickTarget clickTarget) {
        this.target = clickTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = seed + 117;
        counter = i2 % 128;
        int i3 = i2 % 2;
        MoreDelegate.onItemClick5(this.target, view);
        // From seed 1, counter is 118, so i4 is 229 and seed becomes 101. Because 229 is odd, the
        // 58 / 0 line is skipped. The next click gives i4 = 201, which is also odd.
        int i4 = counter + 111;
        seed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 58 / 0;
        }
    }
}
