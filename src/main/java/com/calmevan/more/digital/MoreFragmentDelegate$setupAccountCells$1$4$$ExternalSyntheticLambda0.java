/*
 * Click listener that forwards the held MoreClickTarget and the clicked view to the static
 * MoreDelegate$AccountCells.launchWithTimestamp.
 */
package com.calmevan.more.digital;

import android.view.View;

import common.MoreClickTarget;
import common.MoreDelegate$AccountCells;

public final class MoreFragmentDelegate$setupAccountCells$1$4$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that drive the branch checks in onClick.
    private static int seed = 1;
    private static int counter;
    public final MoreClickTarget target;

    public MoreFragmentDelegate$setupAccountCells$1$4$$ExternalSyntheticLambda0(MoreClickTarget clickTarget) {
        this.target = clickTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // From seed 1, i2 is 98 and counter becomes 98. After the call, seed becomes (98 + 11) %
        // 128 = 109. Neither value reaches the call.
        int i2 = seed + 97;
        counter = i2 % 128;
        int i3 = i2 % 2;
        MoreDelegate$AccountCells.launchWithTimestamp(this.target, view);
        seed = (counter + 11) % 128;
    }
}
