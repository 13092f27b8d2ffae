/*
 * Forwards clicks to ViewClickDelegate.onClickI along with the stored delegate, stepping two
 * shared static counters before and after the call.
 */
package com.calmevan.inclass.instructed;

import android.view.View;

import delegates.ViewClickDelegate;

public final class ClassWorkoutClickListener8 implements View.OnClickListener {
    // Counters advanced modulo 128 on each click.
    private static int branchState;
    private static int branchSeed = 1;
    public final ViewClickDelegate delegate;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // First click: branchSeed 99, then 99 + 41 = 140 gives branchState 12; the second click
        // gives 111 and 24.
        int i2 = branchState + 99;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        ViewClickDelegate.onClickI(this.delegate, view);
        int i4 = branchSeed + 41;
        branchState = i4 % 128;
        int i5 = i4 % 2;
    }

    public ClassWorkoutClickListener8(ViewClickDelegate viewClickDelegate) {
        this.delegate = viewClickDelegate;
    }
}
