/*
 * Passes each click to ViewClickDelegate.onClickX with the stored delegate, and rewrites a static
 * counter before and after the call.
 */
package com.calmevan.inclass.instructed;

import android.view.View;

import delegates.ViewClickDelegate;

public final class ClassWorkoutClickListener9 implements View.OnClickListener {
    // Counters advanced modulo 128 on each click.
    private static int branchState;
    private static int branchSeed = 1;
    public final ViewClickDelegate delegate;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = branchSeed + 69;
        branchState = i2 % 128;
        // branchSeed is only read here and stays 1, so i2 is 70, the odd test fails, the call
        // below runs and branchState ends each click at 6.
        if (i2 % 2 != 0) {
            ViewClickDelegate.onClickX(this.delegate, view);
            throw null;
        }
        ViewClickDelegate.onClickX(this.delegate, view);
        int i3 = branchSeed + 5;
        branchState = i3 % 128;
        int i4 = i3 % 2;
    }

    public ClassWorkoutClickListener9(ViewClickDelegate viewClickDelegate) {
        this.delegate = viewClickDelegate;
    }
}
