/*
 * Hands each click to ViewClickDelegate.onClickY along with this listener's delegate, recording a
 * counter value first.
 */
package com.calmevan.inclass.instructed;

import android.view.View;

import delegates.ViewClickDelegate;

public final class ClassWorkoutClickListener11 implements View.OnClickListener {
    // Counters advanced modulo 128 on each click.
    private static int branchSeed = 1;
    private static int branchState;
    public final ViewClickDelegate delegate;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // With branchState never assigned, i2 is 121 on each click, so branchSeed becomes 121 and
        // i3 is 1.
        int i2 = branchState + 121;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        ViewClickDelegate.onClickY(this.delegate, view);
        if (i3 == 0) {
            int i4 = 22 / 0;
        }
    }

    public ClassWorkoutClickListener11(ViewClickDelegate viewClickDelegate) {
        this.delegate = viewClickDelegate;
    }
}
