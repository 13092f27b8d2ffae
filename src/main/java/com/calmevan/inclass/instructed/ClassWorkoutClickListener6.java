/*
 * Dispatches each click through ViewClickDelegate.dispatch, passing an Object array of the
 * delegate and view, two fixed ints and the low 32 bits of the current time, while stepping two
 * static counters.
 */
package com.calmevan.inclass.instructed;

import android.view.View;

import delegates.ViewClickDelegate;

public final class ClassWorkoutClickListener6 implements View.OnClickListener {
    // Counters advanced modulo 128 on each click.
    private static int branchSeed = 1;
    private static int branchState;
    public final ViewClickDelegate delegate;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // First click: branchSeed becomes 15 and branchState 104; the second click gives 119 and
        // 80 (208 mod 128).
        int i2 = branchState + 15;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        ViewClickDelegate.dispatch(new Object[]{this.delegate,
                view}, -773121253, 773121263, (int) System.currentTimeMillis());
        int i4 = branchSeed + 89;
        branchState = i4 % 128;
        int i5 = i4 % 2;
    }

    public ClassWorkoutClickListener6(ViewClickDelegate viewClickDelegate) {
        this.delegate = viewClickDelegate;
    }
}
