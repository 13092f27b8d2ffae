package com.calmevan.trainingprograms.digital.inprogress.modal.takeskipped;

import android.view.View;

import app.TakeSkippedClassConfirmationDelegate;

/**
 * Passes clicks on the dismiss control of the take-skipped-class dialog to its delegate.
 */
public final class TakeSkippedClassConfirmationDelegateDismissClickListener implements View.OnClickListener {
    // Opaque counters; the arithmetic on them does not affect the click handling.
    private static int seed = 1;
    private static int state;
    public final TakeSkippedClassConfirmationDelegate delegate;

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        int step = state + 117;
        // Starting from state 0, step is 117 and seed becomes 117. The second update then gives
        // 130 % 128 = 2.
        seed = step % 128;
        int parity = step % 2;
        // The view is passed unchanged to onDismissClick.
        TakeSkippedClassConfirmationDelegate.onDismissClick(delegate, view);
        int nextStep = seed + 13;
        state = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public TakeSkippedClassConfirmationDelegateDismissClickListener(TakeSkippedClassConfirmationDelegate delegate) {
        this.delegate = delegate;
    }
}
