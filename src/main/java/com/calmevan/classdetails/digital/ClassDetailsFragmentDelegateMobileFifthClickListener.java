/*
 * Routes each click to ClassDetailsClickHandlers.handleFifthClick with the handlers given at
 * construction and the view, and updates a static counter before and after.
 */
package com.calmevan.classdetails.digital;

import android.view.View;

import common.ClassDetailsClickHandlers;

public final class ClassDetailsFragmentDelegateMobileFifthClickListener implements View.OnClickListener {
    // Counters stepped on every click.
    private static int counterA = 1;
    private static int counterB = 0;
    public final ClassDetailsClickHandlers handlers;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // counterB starts at 0 and is only read, so counterA becomes 25 before the call and 87
        // after it, on every click.
        int i2 = counterB + 25;
        counterA = i2 % 128;
        int i6 = i2 % 2;
        ClassDetailsClickHandlers.handleFifthClick(this.handlers, view);
        int i3 = counterB;
        int i4 = i3 + 87;
        counterA = i4 % 128;
        int i5 = i4 % 2;
    }

    public ClassDetailsFragmentDelegateMobileFifthClickListener(ClassDetailsClickHandlers classDetailsClickHandlers) {
        this.handlers = classDetailsClickHandlers;
    }
}
