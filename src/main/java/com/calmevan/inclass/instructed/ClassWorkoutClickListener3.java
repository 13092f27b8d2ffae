/*
 * Routes clicks to ViewClickDelegate.dispatch with an Object array holding the delegate and the
 * view, two fixed ints and the current time cast to int, and sets a static counter around the
 * call.
 */
package com.calmevan.inclass.instructed;

import android.view.View;

import delegates.ViewClickDelegate;

public final class ClassWorkoutClickListener3 implements View.OnClickListener {
    // Counters advanced modulo 128 on each click.
    private static int branchSeed = 1;
    private static int branchState;
    public final ViewClickDelegate delegate;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = branchState + 117;
        branchSeed = i2 % 128;
        // branchState is never assigned here, so i2 is 117, which is odd, and execution continues
        // to the dispatch below, leaving branchSeed at 37.
        if (i2 % 2 == 0) {
            ViewClickDelegate.dispatch(new Object[]{this.delegate,
                    view}, 686176300, -686176295, (int) System.currentTimeMillis());
            ((Object) null).hashCode();
            throw null;
        }
        ViewClickDelegate.dispatch(new Object[]{this.delegate,
                view}, 686176300, -686176295, (int) System.currentTimeMillis());
        int i3 = branchState + 37;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    public ClassWorkoutClickListener3(ViewClickDelegate viewClickDelegate) {
        this.delegate = viewClickDelegate;
    }
}
