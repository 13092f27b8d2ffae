/*
 * Forwards a tap on the confirm control of the leave-program modal to
 * LeaveProgramConfirmationHandler.onCancelClick, passing the stored handler and the tapped view.
 */
package com.calmevan.trainingprograms.digital.inprogress.modal.leaveprogram;

import android.view.View;

import common.LeaveProgramConfirmationHandler;

public final class LeaveProgramConfirmClickListener implements View.OnClickListener {
    private static int remainder;
    private static int counter = 1;
    public final LeaveProgramConfirmationHandler invitor;

    public LeaveProgramConfirmClickListener(LeaveProgramConfirmationHandler $invitor) {
        this.invitor = $invitor;
    }

    @Override
    public final void onClick(View it) {
        // Obfuscation counters; every path dispatches the click the same way.
        int zero = 2 % 2;
        int next = counter + 13;
        remainder = next % 128;
        if (next % 2 != 0) {
            LeaveProgramConfirmationHandler.onCancelClick(this.invitor, it);
            int trap = 98 / 0;
        } else {
            LeaveProgramConfirmationHandler.onCancelClick(this.invitor, it);
        }
        // Each click advances counter by 26 modulo 128 by way of remainder. Starting from 1,
        // remainder is 14 and counter becomes 27, then 53, so counter stays odd.
        int after = remainder + 13;
        counter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }
}
