/*
 * Forwards a click to the progress-report delegate's onContinueClick, passing the captured
 * delegate and the clicked view.
 */
package com.calmevan.trainingprograms.digital.progressreport;

import android.view.View;

import ui.ProgressReportFragmentDelegate;

public final class ProgressReportFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int guard;
    private static int sequence = 1;
    public final ProgressReportFragmentDelegate delegate;

    public ProgressReportFragmentDelegate$$ExternalSyntheticLambda0(ProgressReportFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // guard is never assigned in this class and stays 0, so i2 is always 121 and i3 always 1.
        // The check after onContinueClick therefore never fires.
        int i2 = (guard + 121) % 128;
        sequence = i2;
        int i3 = i2 % 2;
        ProgressReportFragmentDelegate.onContinueClick(this.delegate, view);
        if (i3 == 0) {
            int i4 = 20 / 0;
        }
    }
}
