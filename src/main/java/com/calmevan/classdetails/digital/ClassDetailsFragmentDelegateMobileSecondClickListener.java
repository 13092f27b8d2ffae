/*
 * Forwards a click to ClassDetailsClickHandlers.handleSecondClick with the handlers from the
 * constructor and the view, checking the parity of a counter before and after.
 */
package com.calmevan.classdetails.digital;

import android.view.View;

import common.ClassDetailsClickHandlers;

public final class ClassDetailsFragmentDelegateMobileSecondClickListener implements View.OnClickListener {
    // Counters stepped on every click.
    private static int counterA = 1;
    private static int counterB = 0;
    public final ClassDetailsClickHandlers handlers;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // counterA starts at 1 and is only read, so i2 is 6 and counterB becomes 6. 6 is even, so
        // the first arm is skipped and the call below is the one that runs.
        int i2 = counterA + 5;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            ClassDetailsClickHandlers.handleSecondClick(this.handlers, view);
            throw null;
        }
        ClassDetailsClickHandlers.handleSecondClick(this.handlers, view);
        int i3 = counterA;
        // With counterA still 1, i4 is 114, which is even, so the check below is not taken and
        // counterB ends at 114.
        int i4 = i3 + 113;
        counterB = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    public ClassDetailsFragmentDelegateMobileSecondClickListener(ClassDetailsClickHandlers classDetailsClickHandlers) {
        this.handlers = classDetailsClickHandlers;
    }
}
