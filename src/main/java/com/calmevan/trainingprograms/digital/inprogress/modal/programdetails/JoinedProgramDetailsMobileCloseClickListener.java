/*
 * Forwards a close tap in the mobile joined-program details modal to
 * JoinedProgramDetailsMobileHandler.onCloseClick, passing the stored handler and the tapped view.
 * The same handler type also serves the refresh listener in this package.
 */
package com.calmevan.trainingprograms.digital.inprogress.modal.programdetails;

import android.view.View;

import common.JoinedProgramDetailsMobileHandler;

public final class JoinedProgramDetailsMobileCloseClickListener implements View.OnClickListener {
    private static int counter;
    private static int remainder = 1;
    public final JoinedProgramDetailsMobileHandler attribution;

    public JoinedProgramDetailsMobileCloseClickListener(JoinedProgramDetailsMobileHandler $attribution) {
        this.attribution = $attribution;
    }

    @Override
    public final void onClick(View it) {
        // Obfuscation counters; every path dispatches the click the same way.
        int zero = 2 % 2;
        // counter is never assigned, so remainder is 61 here and 71 after the second step, on
        // every click.
        int next = counter + 61;
        remainder = next % 128;
        int parity = next % 2;
        // The close action runs before the second counter step.
        JoinedProgramDetailsMobileHandler.onCloseClick(this.attribution, it);
        int after = counter + 71;
        remainder = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
