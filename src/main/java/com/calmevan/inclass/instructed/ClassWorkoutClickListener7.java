/*
 * Calls ViewClickDelegate.onClickZ with this listener's delegate on each click, and advances two
 * static counters shared by all instances.
 */
package com.calmevan.inclass.instructed;

import android.view.View;

import delegates.ViewClickDelegate;

public final class ClassWorkoutClickListener7 implements View.OnClickListener {
    // Counters advanced modulo 128 on each click.
    private static int branchSeed = 1;
    private static int branchState;
    public final ViewClickDelegate delegate;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = branchSeed + 99;
        branchState = i2 % 128;
        // On the first click i2 is 100, so the odd test fails and the call below runs; branchSeed
        // then becomes 7 (135 mod 128), and the next click gives 106 and 13.
        if (i2 % 2 != 0) {
            ViewClickDelegate.onClickZ(this.delegate, view);
            ((Object) null).hashCode();
            throw null;
        }
        ViewClickDelegate.onClickZ(this.delegate, view);
        int i3 = branchState + 35;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    public ClassWorkoutClickListener7(ViewClickDelegate viewClickDelegate) {
        this.delegate = viewClickDelegate;
    }
}
