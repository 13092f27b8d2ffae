package com.calmevan.trainingprograms.digital.inprogress.modal.takeagain;

import android.view.View;

import app.TakeClassAgainConfirmationDelegate;

/**
 * Passes clicks on the primary button of the take-class-again dialog to its delegate.
 */
public final class TakeClassAgainConfirmationDelegatePrimaryClickListener implements View.OnClickListener {
    // Opaque counters; the arithmetic on them does not affect the click handling.
    private static int state;
    private static int seed = 1;
    public final TakeClassAgainConfirmationDelegate delegate;

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        int step = state + 91;
        // Starting from state 0, step is 91, so seed becomes 91.
        seed = step % 128;
        int parity = step % 2;
        // The delegate handles the click itself; this class adds no behaviour of its own.
        TakeClassAgainConfirmationDelegate.onPrimaryClick(delegate, view);
        int nextStep = state + 21;
        seed = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
    }

    /**
     * The delegate is final, so it is fixed once the listener is built.
     */
    public TakeClassAgainConfirmationDelegatePrimaryClickListener(TakeClassAgainConfirmationDelegate delegate) {
        this.delegate = delegate;
    }
}
