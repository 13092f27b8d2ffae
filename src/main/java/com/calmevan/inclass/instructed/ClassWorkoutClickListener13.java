/*
 * Forwards clicks to ViewClickDelegate.onClickW with the held delegate, and advances two shared
 * static counters, each computed from the other.
 */
package com.calmevan.inclass.instructed;

import android.view.View;

import delegates.ViewClickDelegate;

public final class ClassWorkoutClickListener13 implements View.OnClickListener {
    // Counters advanced modulo 128 on each click.
    private static int branchState;
    private static int branchSeed = 1;
    public final ViewClickDelegate delegate;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // First click: 1 + 63 gives branchState 64, then 64 + 119 = 183 gives branchSeed 55; the
        // next click yields 118 and 109.
        int i2 = branchSeed + 63;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        ViewClickDelegate.onClickW(this.delegate, view);
        int i4 = branchState + 119;
        branchSeed = i4 % 128;
        int i5 = i4 % 2;
    }

    public ClassWorkoutClickListener13(ViewClickDelegate viewClickDelegate) {
        this.delegate = viewClickDelegate;
    }
}
