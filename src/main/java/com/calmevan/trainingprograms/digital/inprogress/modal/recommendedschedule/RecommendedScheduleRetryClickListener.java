/*
 * Forwards a tap on the retry control of the recommended-schedule modal to
 * RecommendedScheduleHandler.onRetryClick, then folds remainder back into counter.
 */
package com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule;

import android.view.View;

import common.RecommendedScheduleHandler;

public final class RecommendedScheduleRetryClickListener implements View.OnClickListener {
    private static int remainder = 1;
    private static int counter;
    public final RecommendedScheduleHandler delegate;

    public RecommendedScheduleRetryClickListener(RecommendedScheduleHandler $delegate) {
        this.delegate = $delegate;
    }

    @Override
    public final void onClick(View it) {
        // Obfuscation counters; every path dispatches the click the same way.
        int zero = 2 % 2;
        // next is taken before the modulo: from counter 0 it is 69, and remainder becomes 69.
        int next = counter + 69;
        remainder = next % 128;
        if (next % 2 == 0) {
            RecommendedScheduleHandler.onRetryClick(this.delegate, it);
            throw null;
        }
        RecommendedScheduleHandler.onRetryClick(this.delegate, it);
        // counter goes from 0 to 190 % 128 = 62. The following click gives next 131, remainder 3
        // and counter 124, so counter stays even.
        int after = remainder + 121;
        counter = after % 128;
        int afterParity = after % 2;
    }
}
