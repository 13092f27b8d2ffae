/*
 * Sends every click to ViewClickDelegate.onClickB with the stored delegate, and updates a static
 * counter before and after the call.
 */
package com.calmevan.inclass.instructed;

import android.view.View;

import delegates.ViewClickDelegate;

public final class ClassWorkoutClickListener12 implements View.OnClickListener {
    // Counters advanced modulo 128 on each click.
    private static int branchSeed = 1;
    private static int branchState;
    public final ViewClickDelegate delegate;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // branchState keeps its default 0, so on each click branchSeed is set to 101 here and to
        // 73 after the delegate call.
        int i2 = branchState + 101;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        ViewClickDelegate.onClickB(this.delegate, view);
        int i4 = branchState + 73;
        branchSeed = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    public ClassWorkoutClickListener12(ViewClickDelegate viewClickDelegate) {
        this.delegate = viewClickDelegate;
    }
}
