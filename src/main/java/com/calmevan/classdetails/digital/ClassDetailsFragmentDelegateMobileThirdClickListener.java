/*
 * Routes a click to ClassDetailsClickHandlers.handleThirdClick with the stored handlers and the
 * view, and steps a static counter before and after the call.
 */
package com.calmevan.classdetails.digital;

import android.view.View;

import common.ClassDetailsClickHandlers;

public final class ClassDetailsFragmentDelegateMobileThirdClickListener implements View.OnClickListener {
    // Counters stepped on every click.
    private static int counterA = 1;
    private static int counterB = 0;
    public final ClassDetailsClickHandlers handlers;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // counterB stays 0 because it is never written here, so i2 is 95 and counterA becomes 95.
        // 95 is odd, so the first arm is skipped.
        int i2 = counterB + 95;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            ClassDetailsClickHandlers.handleThirdClick(this.handlers, view);
            throw null;
        }
        ClassDetailsClickHandlers.handleThirdClick(this.handlers, view);
        // i3 is 87, which is odd, so the check below is skipped and counterA ends each click at
        // 87.
        int i3 = counterB + 87;
        counterA = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 85 / 0;
        }
    }

    public ClassDetailsFragmentDelegateMobileThirdClickListener(ClassDetailsClickHandlers classDetailsClickHandlers) {
        this.handlers = classDetailsClickHandlers;
    }
}
