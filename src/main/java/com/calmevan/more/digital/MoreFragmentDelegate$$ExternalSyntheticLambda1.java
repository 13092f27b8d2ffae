/*
 * Click listener that holds one MoreClickTarget and forwards each click, with the clicked view, to
 * the static MoreDelegate.onItemClick1.
 */
package com.calmevan.more.digital;

import android.view.View;

import common.MoreClickTarget;
import common.MoreDelegate;

public final class MoreFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Counters that drive the branch checks in onClick.
    private static int counter = 0;
    private static int seed = 1;
    public final MoreClickTarget target;

    public MoreFragmentDelegate$$ExternalSyntheticLambda1(MoreClickTarget clickTarget) {
        this.target = clickTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        seed = (counter + 63) % 128;
        MoreDelegate.onItemClick1(this.target, view);
        // Both writes read counter, which this class never changes from 0, so every click leaves
        // seed at (0 + 29) % 128 = 29.
        seed = (counter + 29) % 128;
    }
}
