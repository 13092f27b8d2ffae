/*
 * Forwards each click to ViewClickDelegate.onClickF with the held delegate, and steps two shared
 * static counters, each derived from the other.
 */
package com.calmevan.inclass.instructed;

import android.view.View;

import delegates.ViewClickDelegate;

public final class ClassWorkoutClickListener5 implements View.OnClickListener {
    // Counters advanced modulo 128 on each click.
    private static int branchSeed = 1;
    private static int branchState;
    public final ViewClickDelegate delegate;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // Starting from branchSeed 1, 26 becomes branchState, then 26 + 61 = 87 becomes
        // branchSeed; the second click gives 112 and 45 (173 mod 128).
        int i2 = branchSeed + 25;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        ViewClickDelegate.onClickF(this.delegate, view);
        int i4 = branchState + 61;
        branchSeed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 66 / 0;
        }
    }

    public ClassWorkoutClickListener5(ViewClickDelegate viewClickDelegate) {
        this.delegate = viewClickDelegate;
    }
}
