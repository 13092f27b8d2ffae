/*
 * Forwards a click to ClassDetailsClickHandlers.dispatch, packing the stored handlers and the view
 * into an Object array, and steps static counters around it.
 */
package com.calmevan.classdetails.digital;

import android.view.View;

import common.ClassDetailsClickHandlers;

public final class ClassDetailsFragmentDelegateMobileDispatchClickListener implements View.OnClickListener {
    // Counters stepped on every click.
    private static int counterA = 1;
    private static int counterB = 0;
    public final ClassDetailsClickHandlers handlers;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // counterB is never assigned in this class, so it stays 0, which sets counterA to 35 here
        // and to 5 after the call. 5 is odd, so the final check does not trigger.
        int i2 = counterB + 35;
        counterA = i2 % 128;
        int i4 = i2 % 2;
        // The third argument is the current time in milliseconds truncated to an int.
        ClassDetailsClickHandlers.dispatch(new Object[]{this.handlers, view}, 769997717, -769997703, (int) System.currentTimeMillis());
        int i3 = counterB + 5;
        counterA = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    public ClassDetailsFragmentDelegateMobileDispatchClickListener(ClassDetailsClickHandlers classDetailsClickHandlers) {
        this.handlers = classDetailsClickHandlers;
    }
}
