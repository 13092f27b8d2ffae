/*
 * Forwards each click and its view to ScheduledClassesRow.handleClick for the row passed at
 * construction.
 */
package com.calmevan.featured.digital.scheduledclasses;

import android.view.View;

import o.ScheduledClassesRow;

public final class ScheduledClassesRowClickListener implements View.OnClickListener {
    // Opaque counters driving the control-flow obfuscation in onClick.
    private static int flowRemainder = 0;
    private static int flowState = 1;
    public final ScheduledClassesRow row;

    public ScheduledClassesRowClickListener(ScheduledClassesRow scheduledClassesRow) {
        this.row = scheduledClassesRow;
    }

    @Override
    public final void onClick(View view) {
        int i = flowState + 109;
        flowRemainder = i % 128;
        int i2 = 0;
        // flowState is never assigned and stays 1, making i 110; 110 is even, so i2 stays 0 and
        // the call-and-return branch below is taken each time.
        if (i % 2 != 0) {
            i2 = 1;
        }
        if (i2 == 0) {
            ScheduledClassesRow.handleClick(this.row, view);
            return;
        }
        ScheduledClassesRow.handleClick(this.row, view);
        int i3 = ((Object[]) null).length;
    }
}
