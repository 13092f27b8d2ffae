package com.calmevan.trainingprograms.digital.inprogress.modal.takeskipped;

import android.view.View;

import app.TakeSkippedClassConfirmationDelegate;

/**
 * Passes clicks on the confirm button of the take-skipped-class dialog to its delegate.
 */
public final class TakeSkippedClassConfirmationDelegateConfirmClickListener implements View.OnClickListener {
    // Opaque counters; the arithmetic on them does not affect the click handling.
    private static int seed = 1;
    private static int state;
    public final TakeSkippedClassConfirmationDelegate delegate;

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        int step = state + 69;
        // Starting from state 0, step is 69, so seed becomes 69.
        seed = step % 128;
        int parity = step % 2;
        // The delegate call sits between the two counter updates.
        TakeSkippedClassConfirmationDelegate.onConfirmClick(delegate, view);
        int nextStep = state + 69;
        seed = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 85 / 0;
        }
    }

    /**
     * No null check here, so a null delegate goes to onConfirmClick.
     */
    public TakeSkippedClassConfirmationDelegateConfirmClickListener(TakeSkippedClassConfirmationDelegate delegate) {
        this.delegate = delegate;
    }
}
