/*
 * Click listener that passes the held MoreClickTarget and the view, as an Object array, to
 * MoreDelegate.dispatch with two fixed integers and the truncated current time.
 */
package com.calmevan.more.digital;

import android.view.View;

import common.MoreClickTarget;
import common.MoreDelegate;

public final class MoreFragmentDelegate$$ExternalSyntheticLambda14 implements View.OnClickListener {
    // Counters that drive the branch checks in onClick.
    private static int counter = 0;
    private static int seed = 1;
    public final MoreClickTarget target;

    public MoreFragmentDelegate$$ExternalSyntheticLambda14(MoreClickTarget clickTarget) {
        this.target = clickTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = seed + 113;
        counter = i2 % 128;
        // Either branch makes the same dispatch call, and the odd branch then throws
        // NullPointerException through the null dereference. From seed 1, i2 is 114, which is
        // even. After the call, i3 is 114 + 119 = 233, which is odd, so seed becomes 105 and the
        // method returns normally.
        if (i2 % 2 != 0) {
            MoreDelegate.dispatch(new Object[]{this.target, view}, 1807640935, -1807640928, (int) System.currentTimeMillis());
            ((Object) null).hashCode();
            throw null;
        }
        MoreDelegate.dispatch(new Object[]{this.target, view}, 1807640935, -1807640928, (int) System.currentTimeMillis());
        int i3 = counter + 119;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
