package com.calmevan.trainingprograms.digital.inprogress.modal.skipclass;

import android.view.View;

import app.SkipClassConfirmationDelegate;

/**
 * Passes clicks on the secondary button of the skip-class dialog to its delegate.
 */
public final class SkipClassConfirmationDelegateSecondaryClickListener implements View.OnClickListener {
    // Opaque counters; the arithmetic on them does not affect the click handling.
    private static int state;
    private static int seed = 1;
    public final SkipClassConfirmationDelegate delegate;

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        int step = seed + 111;
        // The result stays in 0..127. With seed 1, step is 112 and state becomes 112.
        state = step % 128;
        int parity = step % 2;
        // The delegate runs between the two counter updates.
        SkipClassConfirmationDelegate.onSecondaryClick(delegate, view);
        int nextStep = state + 51;
        seed = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * The delegate is final and public, and is fixed for the life of this listener.
     */
    public SkipClassConfirmationDelegateSecondaryClickListener(SkipClassConfirmationDelegate delegate) {
        this.delegate = delegate;
    }
}
