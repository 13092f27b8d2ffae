/*
 * Passes every click to ViewClickDelegate.onClickU with the delegate held by this listener, and
 * updates a static counter before and after the call.
 */
package com.calmevan.inclass.instructed;

import android.view.View;

import delegates.ViewClickDelegate;

public final class ClassWorkoutClickListener1 implements View.OnClickListener {
    // Counters advanced modulo 128 on each click.
    private static int branchState;
    private static int branchSeed = 1;
    public final ViewClickDelegate delegate;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // branchState is only read in this class, so it stays 0 and both updates set branchSeed to
        // 83 on every click.
        int i2 = branchState + 83;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        ViewClickDelegate.onClickU(this.delegate, view);
        int i4 = branchState + 83;
        branchSeed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 49 / 0;
        }
    }

    public ClassWorkoutClickListener1(ViewClickDelegate viewClickDelegate) {
        this.delegate = viewClickDelegate;
    }
}
