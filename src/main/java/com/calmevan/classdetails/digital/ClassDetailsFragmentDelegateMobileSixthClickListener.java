/*
 * Sends each click to ClassDetailsClickHandlers.handleSixthClick with the handlers passed to the
 * constructor and the clicked view.
 */
package com.calmevan.classdetails.digital;

import android.view.View;

import common.ClassDetailsClickHandlers;

public final class ClassDetailsFragmentDelegateMobileSixthClickListener implements View.OnClickListener {
    // Counters stepped on every click.
    private static int counterA = 0;
    private static int counterB = 1;
    public final ClassDetailsClickHandlers handlers;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // counterA is only read and stays 0, so i2 is 69 and counterB becomes 69. The value is
        // odd, so isOdd is true and the check after the call is not taken.
        int i2 = counterA + 69;
        counterB = i2 % 128;
        boolean isOdd = i2 % 2 != 0;
        ClassDetailsClickHandlers.handleSixthClick(this.handlers, view);
        if (!isOdd) {
            throw null;
        }
    }

    public ClassDetailsFragmentDelegateMobileSixthClickListener(ClassDetailsClickHandlers classDetailsClickHandlers) {
        this.handlers = classDetailsClickHandlers;
    }
}
