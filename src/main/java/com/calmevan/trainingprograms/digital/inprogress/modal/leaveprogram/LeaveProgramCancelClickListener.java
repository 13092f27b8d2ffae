/*
 * Forwards a tap on the cancel control of the leave-program modal to
 * LeaveProgramConfirmationHandler.onSecondaryClick, passing the stored handler and the tapped
 * view.
 */
package com.calmevan.trainingprograms.digital.inprogress.modal.leaveprogram;

import android.view.View;

import common.LeaveProgramConfirmationHandler;

public final class LeaveProgramCancelClickListener implements View.OnClickListener {
    private static int remainder;
    private static int counter = 1;
    public final LeaveProgramConfirmationHandler invitor;

    /**
     * The handler is fixed at construction and reused for each click.
     */
    public LeaveProgramCancelClickListener(LeaveProgramConfirmationHandler $invitor) {
        this.invitor = $invitor;
    }

    @Override
    public final void onClick(View it) {
        // Obfuscation counters; every path dispatches the click the same way.
        int zero = 2 % 2;
        int next = counter + 75;
        remainder = next % 128;
        if (next % 2 != 0) {
            LeaveProgramConfirmationHandler.onSecondaryClick(this.invitor, it);
            int trap = 70 / 0;
        } else {
            LeaveProgramConfirmationHandler.onSecondaryClick(this.invitor, it);
        }
        // Nothing assigns counter, so it stays 1 and this sets remainder to 126 on every click,
        // replacing the 76 set earlier.
        int after = counter + 125;
        remainder = after % 128;
        int afterParity = after % 2;
    }
}
