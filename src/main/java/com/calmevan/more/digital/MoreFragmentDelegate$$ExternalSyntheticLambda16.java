/*
 * Click listener that forwards the held MoreDelegate and the clicked view to
 * MoreDelegate.onItemClick16.
 */
package com.calmevan.more.digital;

import android.view.View;

import common.MoreDelegate;

public final class MoreFragmentDelegate$$ExternalSyntheticLambda16 implements View.OnClickListener {
    // Counters that drive the branch checks in onClick.
    private static int counter = 0;
    private static int seed = 1;
    public final MoreDelegate target;

    public MoreFragmentDelegate$$ExternalSyntheticLambda16(MoreDelegate delegate) {
        this.target = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = seed + 33;
        counter = i2 % 128;
        // This class never writes seed, so i2 is always 34 and i3 is always 0. The
        // NullPointerException after the call is therefore never thrown.
        int i3 = i2 % 2;
        MoreDelegate.onItemClick16(this.target, view);
        if (i3 != 0) {
            throw new NullPointerException();
        }
    }
}
