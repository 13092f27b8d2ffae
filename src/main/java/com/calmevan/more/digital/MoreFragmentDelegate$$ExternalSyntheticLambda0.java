/*
 * Click listener that holds one MoreDelegate and forwards each click, with the clicked view, to
 * the static MoreDelegate.onItemClick0.
 */
package com.calmevan.more.digital;

import android.view.View;

import common.MoreDelegate;

public final class MoreFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that drive the branch checks in onClick.
    private static int counter = 0;
    private static int seed = 1;
    public final MoreDelegate target;

    public MoreFragmentDelegate$$ExternalSyntheticLambda0(MoreDelegate delegate) {
        this.target = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // On the first click seed becomes (0 + 39) % 128 = 39, and counter then becomes (39 + 3) %
        // 128 = 42. Neither value affects the call.
        seed = (counter + 39) % 128;
        MoreDelegate.onItemClick0(this.target, view);
        counter = (seed + 3) % 128;
    }
}
