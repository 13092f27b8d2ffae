/*
 * Forwards a click to the mobile progress-report delegate through its static dispatch method. It
 * passes the delegate and the view in an Object array, with the fixed pair -1365037280 and
 * 1365037280 and the current time cast to int.
 */
package com.calmevan.trainingprograms.digital.progressreport;

import android.view.View;

import ui.ProgressReportFragmentDelegateMobile;

public final class ProgressReportFragmentDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int guard;
    private static int sequence = 1;
    public final ProgressReportFragmentDelegateMobile delegate;

    public ProgressReportFragmentDelegateMobile$$ExternalSyntheticLambda0(ProgressReportFragmentDelegateMobile delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // On a first click guard is 0, so sequence becomes 19 and guard then becomes (19 + 91) %
        // 128 = 110. A second click wraps to (110 + 19) % 128 = 1.
        int i2 = (guard + 19) % 128;
        sequence = i2;
        int i3 = i2 % 2;
        // Forwards the click through the delegate's indirect dispatcher.
        ProgressReportFragmentDelegateMobile.dispatch(new Object[]{this.delegate, view}, -1365037280, 1365037280, (int) System.currentTimeMillis());
        int i4 = (sequence + 91) % 128;
        guard = i4;
        int i5 = i4 % 2;
    }
}
