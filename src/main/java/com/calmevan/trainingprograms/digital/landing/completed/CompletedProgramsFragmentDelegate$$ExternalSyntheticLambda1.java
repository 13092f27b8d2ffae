/*
 * Forwards a click to the completed-programs delegate's onCloseClick, passing the captured
 * delegate and the clicked view.
 */
package com.calmevan.trainingprograms.digital.landing.completed;

import android.view.View;

import ui.CompletedProgramsFragmentDelegate;

public final class CompletedProgramsFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int guard;
    private static int sequence = 1;
    public final CompletedProgramsFragmentDelegate delegate;

    public CompletedProgramsFragmentDelegate$$ExternalSyntheticLambda1(CompletedProgramsFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // guard starts at 0, so a first click sets sequence to (0 + 85) % 128 = 85, then guard to
        // (85 + 53) % 128 = 10; both stay within 0 to 127.
        int i2 = (guard + 85) % 128;
        sequence = i2;
        int i3 = i2 % 2;
        CompletedProgramsFragmentDelegate.onCloseClick(this.delegate, view);
        int i4 = (sequence + 53) % 128;
        guard = i4;
        int i5 = i4 % 2;
    }
}
