/*
 * Hands each click to ClickActions.onClickEntry with the stored ClickActions and the view,
 * stepping two static counters around the call.
 */
package com.calmevan.circuits.uicomponents;

import android.view.View;

import common.ClickActions;

public final class CircuitsMovementRoundDelegateEntryClickListener implements View.OnClickListener {
    // Counters stepped on every click.
    private static int counterA = 0;
    private static int counterB = 1;
    public final ClickActions clickActions;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = counterA;
        // Each counter is fed from the other. On the first click counterB becomes 75, then
        // counterA becomes (75 + 61) % 128 = 8. Over a full click counterA moves by 136 % 128, so
        // it grows by 8 per click.
        int i3 = i2 + 75;
        counterB = i3 % 128;
        if (i3 % 2 != 0) {
        }
        ClickActions.onClickEntry(this.clickActions, view);
        int i4 = counterB;
        int i5 = i4 + 61;
        counterA = i5 % 128;
        int i6 = i5 % 2;
    }

    public CircuitsMovementRoundDelegateEntryClickListener(ClickActions clickActions) {
        this.clickActions = clickActions;
    }
}
