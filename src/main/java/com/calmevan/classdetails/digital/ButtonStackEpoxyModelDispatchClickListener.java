/*
 * Forwards a click to ButtonClickWrappers.dispatch, with the stored wrappers and the view packed
 * in an Object array, and steps a static counter before and after.
 */
package com.calmevan.classdetails.digital;

import android.view.View;

import common.ButtonClickWrappers;

public final class ButtonStackEpoxyModelDispatchClickListener implements View.OnClickListener {
    // Counters stepped on every click.
    private static int counterA = 0;
    private static int counterB = 1;
    public final ButtonClickWrappers wrappers;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // counterA is never assigned in this class and stays 0, so i2 is 71 and isEven is false.
        int i2 = counterA + 71;
        counterB = i2 % 128;
        boolean isEven = i2 % 2 == 0;
        // The last argument is System.currentTimeMillis() narrowed to int, so only its low 32 bits
        // are passed.
        ButtonClickWrappers.dispatch(new Object[]{this.wrappers, view}, 792246507, -792246507, (int) System.currentTimeMillis());
        if (isEven) {
            throw null;
        }
        // With counterA at 0, i3 is 31. That is odd, so the check below is skipped and counterB
        // ends each click at 31.
        int i3 = counterA + 31;
        counterB = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 89 / 0;
        }
    }

    public ButtonStackEpoxyModelDispatchClickListener(ButtonClickWrappers buttonClickWrappers) {
        this.wrappers = buttonClickWrappers;
    }
}
