/*
 * Forwards a tap on the dismiss control of the recommended-schedule modal to
 * RecommendedScheduleHandler.onDismissClick, then advances two static ints shared by all
 * instances.
 */
package com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule;

import android.view.View;

import common.RecommendedScheduleHandler;

public final class RecommendedScheduleDismissClickListener implements View.OnClickListener {
    private static int counter;
    private static int remainder = 1;
    public final RecommendedScheduleHandler delegate;

    public RecommendedScheduleDismissClickListener(RecommendedScheduleHandler $delegate) {
        this.delegate = $delegate;
    }

    @Override
    public final void onClick(View it) {
        // Obfuscation counters; every path dispatches the click the same way.
        int zero = 2 % 2;
        int next = counter + 75;
        remainder = next % 128;
        int parity = next % 2;
        // Called on every click, before counter is updated.
        RecommendedScheduleHandler.onDismissClick(this.delegate, it);
        // counter moves from 0 to 75 + 37 = 112. On the next click remainder is 187 % 128 = 59 and
        // counter becomes 96.
        int after = remainder + 37;
        counter = after % 128;
        int afterParity = after % 2;
    }
}
