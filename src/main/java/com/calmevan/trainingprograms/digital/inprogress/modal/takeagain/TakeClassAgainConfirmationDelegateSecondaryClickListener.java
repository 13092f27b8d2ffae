package com.calmevan.trainingprograms.digital.inprogress.modal.takeagain;

import android.view.View;

import app.TakeClassAgainConfirmationDelegate;

/**
 * Passes clicks on the secondary button of the take-class-again dialog to its delegate.
 */
public final class TakeClassAgainConfirmationDelegateSecondaryClickListener implements View.OnClickListener {
    // Opaque counters; the arithmetic on them does not affect the click handling.
    private static int state;
    private static int seed = 1;
    public final TakeClassAgainConfirmationDelegate delegate;

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        int step = state + 125;
        // Starting from state 0, step is 125, so seed becomes 125.
        seed = step % 128;
        if (step % 2 == 0) {
            TakeClassAgainConfirmationDelegate.onSecondaryClick(delegate, view);
            ((Object) null).hashCode();
            throw null;
        }
        // The delegate receives the same view that was clicked.
        TakeClassAgainConfirmationDelegate.onSecondaryClick(delegate, view);
        int nextStep = seed + 53;
        state = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * No null check here, so a null delegate goes straight to onSecondaryClick.
     */
    public TakeClassAgainConfirmationDelegateSecondaryClickListener(TakeClassAgainConfirmationDelegate delegate) {
        this.delegate = delegate;
    }
}
