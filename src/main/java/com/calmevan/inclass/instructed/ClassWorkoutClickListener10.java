/*
 * Routes each click through ViewClickDelegate.dispatch. It packs the delegate and the clicked view
 * into an Object array, adds two fixed ints and the current time, and steps a static counter
 * around the call.
 */
package com.calmevan.inclass.instructed;

import android.view.View;

import delegates.ViewClickDelegate;

public final class ClassWorkoutClickListener10 implements View.OnClickListener {
    // Counters advanced modulo 128 on each click.
    private static int branchSeed = 1;
    private static int branchState;
    public final ViewClickDelegate delegate;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = branchState + 57;
        branchSeed = i2 % 128;
        // branchState is never written here, so i2 is always 57 and control goes past this block
        // to the dispatch below.
        if (i2 % 2 == 0) {
            ViewClickDelegate.dispatch(new Object[]{this.delegate,
                    view}, -2142766165, 2142766180, (int) System.currentTimeMillis());
            throw null;
        }
        // The cast keeps only the low 32 bits of the millisecond clock, so this argument can be
        // negative.
        ViewClickDelegate.dispatch(new Object[]{this.delegate,
                view}, -2142766165, 2142766180, (int) System.currentTimeMillis());
        int i3 = branchState + 67;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public ClassWorkoutClickListener10(ViewClickDelegate viewClickDelegate) {
        this.delegate = viewClickDelegate;
    }
}
