/*
 * Forwards each click on a view to ViewClickDelegate.onClickD together with the stored delegate,
 * while stepping two static counters that every instance of this listener shares.
 */
package com.calmevan.inclass.instructed;

import android.view.View;

import delegates.ViewClickDelegate;

public final class ClassWorkoutClickListener0 implements View.OnClickListener {
    // Counters advanced modulo 128 on each click.
    private static int branchState;
    private static int branchSeed = 1;
    public final ViewClickDelegate delegate;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // From the initial values branchState 0 and branchSeed 1, the first click gives branchSeed
        // 55 and then branchState 90; the second click gives 17 and 52.
        int i2 = branchState + 55;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        ViewClickDelegate.onClickD(this.delegate, view);
        int i4 = branchSeed + 35;
        branchState = i4 % 128;
        int i5 = i4 % 2;
    }

    public ClassWorkoutClickListener0(ViewClickDelegate viewClickDelegate) {
        this.delegate = viewClickDelegate;
    }
}
