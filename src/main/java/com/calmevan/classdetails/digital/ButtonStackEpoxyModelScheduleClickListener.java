/*
 * Hands each click to ButtonClickWrappers.onScheduleClickWrapper with the wrappers passed to the
 * constructor, and steps a static counter on both sides of the call.
 */
package com.calmevan.classdetails.digital;

import android.view.View;

import common.ButtonClickWrappers;

public final class ButtonStackEpoxyModelScheduleClickListener implements View.OnClickListener {
    // Counters stepped on every click.
    private static int counterA = 1;
    private static int counterB = 0;
    public final ButtonClickWrappers wrappers;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // counterB starts at 0 and is never written here. counterA is set to 59 before the call
        // and to 3 after it. Since 3 is odd, the branch below is skipped.
        int i2 = counterB + 59;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        ButtonClickWrappers.onScheduleClickWrapper(this.wrappers, view);
        int i4 = counterB + 3;
        counterA = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 68 / 0;
        }
    }

    public ButtonStackEpoxyModelScheduleClickListener(ButtonClickWrappers buttonClickWrappers) {
        this.wrappers = buttonClickWrappers;
    }
}
