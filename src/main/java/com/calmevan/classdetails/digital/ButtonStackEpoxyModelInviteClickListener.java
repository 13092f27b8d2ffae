/*
 * Passes each click to ButtonClickWrappers.onInviteClickWrapper with the stored wrappers and the
 * clicked view.
 */
package com.calmevan.classdetails.digital;

import android.view.View;

import common.ButtonClickWrappers;

public final class ButtonStackEpoxyModelInviteClickListener implements View.OnClickListener {
    // Counters stepped on every click.
    private static int counterA = 0;
    private static int counterB = 1;
    public final ButtonClickWrappers wrappers;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // counterA is only read and stays 0, so i2 is 105 on every click and counterB becomes 105.
        // The value is odd, so isEven is false and the check after the call does not trigger.
        int i2 = counterA + 105;
        counterB = i2 % 128;
        boolean isEven = !(i2 % 2 != 0);
        ButtonClickWrappers.onInviteClickWrapper(this.wrappers, view);
        if (isEven) {
            throw null;
        }
    }

    public ButtonStackEpoxyModelInviteClickListener(ButtonClickWrappers buttonClickWrappers) {
        this.wrappers = buttonClickWrappers;
    }
}
