/*
 * Forwards a close tap in the TV joined-program details modal to
 * JoinedProgramDetailsTvHandler.onViewAttached, passing the stored handler and the tapped view.
 */
package com.calmevan.trainingprograms.digital.inprogress.modal.programdetails;

import android.view.View;

import common.JoinedProgramDetailsTvHandler;

public final class JoinedProgramDetailsTvCloseClickListener implements View.OnClickListener {
    private static int counter;
    private static int remainder = 1;
    public final JoinedProgramDetailsTvHandler rangeMapEntry;

    public JoinedProgramDetailsTvCloseClickListener(JoinedProgramDetailsTvHandler $rangeMapEntry) {
        this.rangeMapEntry = $rangeMapEntry;
    }

    @Override
    public final void onClick(View it) {
        // Obfuscation counters; every path dispatches the click the same way.
        int zero = 2 % 2;
        // From the initial counter of 0, next is 13 and remainder 13.
        int next = counter + 13;
        remainder = next % 128;
        if (next % 2 == 0) {
            JoinedProgramDetailsTvHandler.onViewAttached(this.rangeMapEntry, it);
            int trap = 45 / 0;
        } else {
            JoinedProgramDetailsTvHandler.onViewAttached(this.rangeMapEntry, it);
        }
        // Feeds back into counter: the first click gives 13 + 65 = 78. The next gives remainder 91
        // and counter 156 % 128 = 28, so counter stays even.
        int after = remainder + 65;
        counter = after % 128;
        int afterParity = after % 2;
    }
}
