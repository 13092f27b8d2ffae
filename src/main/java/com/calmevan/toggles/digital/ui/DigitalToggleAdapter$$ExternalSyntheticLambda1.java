/*
 * Click listener that hands its stored DigitalToggleItem and the clicked view to the static
 * FileIdMesg.onItemClick on every click.
 */
package com.calmevan.toggles.digital.ui;

import android.view.View;

import app.DigitalToggleItem;
import o.FileIdMesg;

public final class DigitalToggleAdapter$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Counters for the opaque checks around the click call
    private static int lastSequence = 1;
    private static int sequence;
    public final DigitalToggleItem item;

    public DigitalToggleAdapter$$ExternalSyntheticLambda1(DigitalToggleItem item) {
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // sequence is never assigned here and stays 0, so i2 is 13, lastSequence becomes 13 and i3
        // is 1, so the branch after the call is not taken.
        int i2 = sequence + 13;
        lastSequence = i2 % 128;
        int i3 = i2 % 2;
        FileIdMesg.onItemClick(this.item, view);
        if (i3 == 0) {
            throw null;
        }
    }
}
