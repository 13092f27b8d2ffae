/*
 * Forwards a tap in the locked-program modal to ProgramLockedHandler.onCtaClick, passing the
 * stored handler and the tapped view.
 */
package com.calmevan.trainingprograms.digital.inprogress.modal.locked;

import android.view.View;

import common.ProgramLockedHandler;

public final class ProgramLockedClickListener implements View.OnClickListener {
    private static int counter;
    private static int remainder = 1;
    public final ProgramLockedHandler sorted;

    public ProgramLockedClickListener(ProgramLockedHandler $sorted) {
        this.sorted = $sorted;
    }

    @Override
    public final void onClick(View it) {
        // Obfuscation counters; every path dispatches the click the same way.
        int zero = 2 % 2;
        // counter is never assigned, so next is 41 and remainder becomes 41 on every click.
        int next = counter + 41;
        remainder = next % 128;
        int parity = next % 2;
        // The handler call comes before the parity check and runs on every click.
        ProgramLockedHandler.onCtaClick(this.sorted, it);
        if (parity == 0) {
            throw null;
        }
    }
}
