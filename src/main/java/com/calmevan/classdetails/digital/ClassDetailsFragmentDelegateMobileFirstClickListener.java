/*
 * Passes each click to ClassDetailsClickHandlers.handleFirstClick along with the stored handlers
 * and the clicked view.
 */
package com.calmevan.classdetails.digital;

import android.view.View;

import common.ClassDetailsClickHandlers;

public final class ClassDetailsFragmentDelegateMobileFirstClickListener implements View.OnClickListener {
    // Counters stepped on every click.
    private static int counterA = 0;
    private static int counterB = 1;
    public final ClassDetailsClickHandlers handlers;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // counterA is never written in this class and stays 0, so counterB is set to 85 here and
        // then to 11 after the handler returns.
        int i2 = counterA + 85;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        ClassDetailsClickHandlers.handleFirstClick(this.handlers, view);
        int i4 = counterA + 11;
        counterB = i4 % 128;
        int i5 = i4 % 2;
    }

    public ClassDetailsFragmentDelegateMobileFirstClickListener(ClassDetailsClickHandlers classDetailsClickHandlers) {
        this.handlers = classDetailsClickHandlers;
    }
}
