/*
 * Sends each click through ViewClickDelegate.dispatch as an Object array of the delegate and view,
 * plus two fixed ints and the truncated current time, stepping two shared static counters.
 */
package com.calmevan.inclass.instructed;

import android.view.View;

import delegates.ViewClickDelegate;

public final class ClassWorkoutClickListener2 implements View.OnClickListener {
    // Counters advanced modulo 128 on each click.
    private static int branchState;
    private static int branchSeed = 1;
    public final ViewClickDelegate delegate;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // First click: 1 + 17 gives branchState 18, then 18 + 99 gives branchSeed 117; the second
        // click gives 6 and 105.
        int i2 = branchSeed + 17;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        ViewClickDelegate.dispatch(new Object[]{this.delegate,
                view}, -415930333, 415930344, (int) System.currentTimeMillis());
        int i4 = branchState + 99;
        branchSeed = i4 % 128;
        int i5 = i4 % 2;
    }

    public ClassWorkoutClickListener2(ViewClickDelegate viewClickDelegate) {
        this.delegate = viewClickDelegate;
    }
}
