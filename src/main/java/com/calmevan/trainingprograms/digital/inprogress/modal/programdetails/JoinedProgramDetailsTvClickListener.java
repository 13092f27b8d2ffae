/*
 * Forwards a tap in the TV joined-program details modal to JoinedProgramDetailsTvHandler.dispatch.
 * It packs the handler and the view into an Object array and passes two fixed ints and the current
 * time alongside it.
 */
package com.calmevan.trainingprograms.digital.inprogress.modal.programdetails;

import android.view.View;

import common.JoinedProgramDetailsTvHandler;

public final class JoinedProgramDetailsTvClickListener implements View.OnClickListener {
    private static int counter;
    private static int remainder = 1;
    public final JoinedProgramDetailsTvHandler rangeMapEntry;

    public JoinedProgramDetailsTvClickListener(JoinedProgramDetailsTvHandler $rangeMapEntry) {
        this.rangeMapEntry = $rangeMapEntry;
    }

    @Override
    public final void onClick(View it) {
        // Obfuscation counters; every path dispatches the click the same way.
        int zero = 2 % 2;
        // counter is never assigned, so next is always 27 and remainder 27.
        int next = counter + 27;
        remainder = next % 128;
        if (next % 2 == 0) {
            // The array holds the handler first and the view second. The int cast keeps only the
            // low 32 bits of the millisecond clock, so that argument wraps and can be negative.
            JoinedProgramDetailsTvHandler.dispatch(new Object[]{this.rangeMapEntry, it}, -1570496514, 1570496517, (int) System.currentTimeMillis());
            int trap = 63 / 0;
        } else {
            JoinedProgramDetailsTvHandler.dispatch(new Object[]{this.rangeMapEntry, it}, -1570496514, 1570496517, (int) System.currentTimeMillis());
        }
    }
}
