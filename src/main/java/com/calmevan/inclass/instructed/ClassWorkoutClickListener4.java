/*
 * Sends each click to ViewClickDelegate.dispatch as an Object array of delegate and view, with two
 * fixed ints and the current time cast to int, and advances two linked static counters.
 */
package com.calmevan.inclass.instructed;

import android.view.View;

import delegates.ViewClickDelegate;

public final class ClassWorkoutClickListener4 implements View.OnClickListener {
    // Counters advanced modulo 128 on each click.
    private static int branchSeed = 1;
    private static int branchState;
    public final ViewClickDelegate delegate;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // First click: 0 + 43 sets branchSeed 43, then 43 + 113 = 156 sets branchState 28; the
        // next click gives 71 and 56.
        int i2 = branchState + 43;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        ViewClickDelegate.dispatch(new Object[]{this.delegate,
                view}, -610095073, 610095087, (int) System.currentTimeMillis());
        int i4 = branchSeed + 113;
        branchState = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 21 / 0;
        }
    }

    public ClassWorkoutClickListener4(ViewClickDelegate viewClickDelegate) {
        this.delegate = viewClickDelegate;
    }
}
