package com.calmevan.trainingprograms.digital.inprogress.modal.skipclass;

import android.view.View;

import app.SkipClassConfirmationDelegate;

/**
 * Click listener for the confirm button of the skip-class dialog. It keeps one delegate and passes
 * every click to it.
 */
public final class SkipClassConfirmationDelegateConfirmClickListener implements View.OnClickListener {
    // Opaque counters; the arithmetic on them does not affect the click handling.
    private static int seed = 1;
    private static int state;
    public final SkipClassConfirmationDelegate delegate;

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        int step = seed + 69;
        // The modulo keeps the shared counter in 0..127. With seed 1, step is 70, so state becomes
        // 70.
        state = step % 128;
        int parity = step % 2;
        // The clicked view is handed through as received.
        SkipClassConfirmationDelegate.onConfirmClick(delegate, view);
        int nextStep = seed + 75;
        state = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * No null check here, so a null delegate is passed to onConfirmClick on every click.
     */
    public SkipClassConfirmationDelegateConfirmClickListener(SkipClassConfirmationDelegate delegate) {
        this.delegate = delegate;
    }
}
