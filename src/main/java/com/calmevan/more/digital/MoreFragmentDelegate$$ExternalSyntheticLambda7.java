/*
 * Click listener that forwards the held MoreClickTarget and the clicked view to
 * MoreDelegate.onItemClick7.
 */
package com.calmevan.more.digital;

import android.view.View;

import common.MoreClickTarget;
import common.MoreDelegate;

public final class MoreFragmentDelegate$$ExternalSyntheticLambda7 implements View.OnClickListener {
    // Counters that drive the branch checks in onClick.
    private static int counter = 0;
    private static int seed = 1;
    public final MoreClickTarget target;

    public MoreFragmentDelegate$$ExternalSyntheticLambda7(MoreClickTarget clickTarget) {
        this.target = clickTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // This class never writes seed, which stays at 1. As a result i2 is always 98 and i3 is
        // always 0, so the null-dereference branch after the call is never entered.
        int i2 = seed + 97;
        counter = i2 % 128;
        int i3 = i2 % 2;
        MoreDelegate.onItemClick7(this.target, view);
        if (i3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
