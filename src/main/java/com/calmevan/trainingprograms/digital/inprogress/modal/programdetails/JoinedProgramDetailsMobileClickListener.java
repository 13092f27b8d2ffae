/*
 * Forwards a tap in the mobile joined-program details modal to
 * JoinedProgramDetailsMobileHandler.onRefreshClick, passing the stored handler and the tapped
 * view.
 */
package com.calmevan.trainingprograms.digital.inprogress.modal.programdetails;

import android.view.View;

import common.JoinedProgramDetailsMobileHandler;

public final class JoinedProgramDetailsMobileClickListener implements View.OnClickListener {
    private static int remainder;
    private static int counter = 1;
    public final JoinedProgramDetailsMobileHandler attribution;

    public JoinedProgramDetailsMobileClickListener(JoinedProgramDetailsMobileHandler $attribution) {
        this.attribution = $attribution;
    }

    @Override
    public final void onClick(View it) {
        // Obfuscation counters; every path dispatches the click the same way.
        int zero = 2 % 2;
        // counter stays at its initial 1, so next is 120 and remainder is set to 120 on each
        // click.
        int next = counter + 119;
        remainder = next % 128;
        int parity = next % 2;
        // Runs before the parity test, so the handler is reached on every click.
        JoinedProgramDetailsMobileHandler.onRefreshClick(this.attribution, it);
        if (parity != 0) {
            throw null;
        }
    }
}
