/*
 * Forwards each click to ClickActions.onCompleteClick, passing the ClickActions given at
 * construction together with the clicked view, and steps two static counters before and after that
 * call.
 */
package com.calmevan.circuits.uicomponents;

import android.view.View;

import common.ClickActions;

public final class CircuitsMovementRoundDelegateCompleteClickListener implements View.OnClickListener {
    // Counters stepped on every click.
    private static int counterA = 0;
    private static int counterB = 1;
    public final ClickActions clickActions;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // counterB is private and only read in this class, so it stays 1: this sets counterA to
        // 122, and the second step below leaves it at 4 after every click.
        int i2 = counterB + 121;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        ClickActions.onCompleteClick(this.clickActions, view);
        int i4 = counterB + 3;
        counterA = i4 % 128;
        int i5 = i4 % 2;
    }

    public CircuitsMovementRoundDelegateCompleteClickListener(ClickActions clickActions) {
        this.clickActions = clickActions;
    }
}
