/*
 * Forwards a tap on the refresh control of the recommended-schedule modal to
 * RecommendedScheduleHandler.onRefreshClick, passing the stored handler and the tapped view.
 */
package com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule;

import android.view.View;

import common.RecommendedScheduleHandler;

public final class RecommendedScheduleRefreshClickListener implements View.OnClickListener {
    private static int counter = 1;
    private static int remainder;
    public final RecommendedScheduleHandler delegate;

    public RecommendedScheduleRefreshClickListener(RecommendedScheduleHandler $delegate) {
        this.delegate = $delegate;
    }

    @Override
    public final void onClick(View it) {
        // Obfuscation counters; every path dispatches the click the same way.
        int zero = 2 % 2;
        // Nothing assigns counter, so it stays 1. remainder is therefore 36 here and 60 after the
        // call, the same on every click.
        int next = counter + 35;
        remainder = next % 128;
        int parity = next % 2;
        RecommendedScheduleHandler.onRefreshClick(this.delegate, it);
        int after = counter + 59;
        remainder = after % 128;
        int afterParity = after % 2;
    }
}
