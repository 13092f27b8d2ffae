/*
 * Passes each click to ClassDetailsClickHandlers.handleSeventhClick with the stored handlers and
 * view, stepping two static counters that read each other.
 */
package com.calmevan.classdetails.digital;

import android.view.View;

import common.ClassDetailsClickHandlers;

public final class ClassDetailsFragmentDelegateMobileSeventhClickListener implements View.OnClickListener {
    // Counters stepped on every click.
    private static int counterA = 0;
    private static int counterB = 1;
    public final ClassDetailsClickHandlers handlers;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // The first click sets counterB to 9 and then counterA to (9 + 29) % 128 = 38. Each click
        // adds 38 to counterA modulo 128, so the second click gives counterB 47 and counterA 76.
        int i2 = counterA;
        int i3 = i2 + 9;
        counterB = i3 % 128;
        if (i3 % 2 != 0) {
        }
        ClassDetailsClickHandlers.handleSeventhClick(this.handlers, view);
        int i4 = counterB;
        int i5 = i4 + 29;
        counterA = i5 % 128;
        int i6 = i5 % 2;
    }

    public ClassDetailsFragmentDelegateMobileSeventhClickListener(ClassDetailsClickHandlers classDetailsClickHandlers) {
        this.handlers = classDetailsClickHandlers;
    }
}
