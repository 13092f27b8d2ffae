/*
 * Sends each click to ButtonClickWrappers.onAddToStackClickWrapper with the wrappers instance
 * given at construction and the clicked view.
 */
package com.calmevan.classdetails.digital;

import android.view.View;

import common.ButtonClickWrappers;

public final class ButtonStackEpoxyModelAddToStackClickListener implements View.OnClickListener {
    // Counters stepped on every click.
    private static int counterA = 0;
    private static int counterB = 1;
    public final ButtonClickWrappers wrappers;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // counterB is only read here, so it stays 1. i2 is 116 on each click, counterA becomes
        // 116, and isEven is true, so the check after the call does not trigger.
        int i2 = counterB + 115;
        counterA = i2 % 128;
        boolean isEven = !(i2 % 2 != 0);
        ButtonClickWrappers.onAddToStackClickWrapper(this.wrappers, view);
        if (!isEven) {
            throw null;
        }
    }

    public ButtonStackEpoxyModelAddToStackClickListener(ButtonClickWrappers buttonClickWrappers) {
        this.wrappers = buttonClickWrappers;
    }
}
