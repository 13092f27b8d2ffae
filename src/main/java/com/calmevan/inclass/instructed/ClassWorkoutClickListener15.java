/*
 * Calls ViewClickDelegate.onClickH with the stored delegate for each click, and sets a static
 * counter around that call.
 */
package com.calmevan.inclass.instructed;

import android.view.View;

import delegates.ViewClickDelegate;

public final class ClassWorkoutClickListener15 implements View.OnClickListener {
    // Counters advanced modulo 128 on each click.
    private static int branchSeed = 1;
    private static int branchState;
    public final ViewClickDelegate delegate;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = branchState + 37;
        branchSeed = i2 % 128;
        // branchState stays 0 in this class, so i2 is 37, the even test fails and the call below
        // runs; branchSeed ends each click at 65.
        if (i2 % 2 == 0) {
            ViewClickDelegate.onClickH(this.delegate, view);
            throw null;
        }
        ViewClickDelegate.onClickH(this.delegate, view);
        int i3 = branchState + 65;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    public ClassWorkoutClickListener15(ViewClickDelegate viewClickDelegate) {
        this.delegate = viewClickDelegate;
    }
}
