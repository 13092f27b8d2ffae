package com.calmevan.trainingprograms.digital.landing.browse;

import android.view.View;

import app.BrowseProgramsFragmentDelegate;

/**
 * Passes retry clicks on the browse-programs screen to its delegate.
 */
public final class BrowseProgramsFragmentDelegateRetryClickListener implements View.OnClickListener {
    // Opaque counters; the arithmetic on them does not affect the click handling.
    private static int state;
    private static int seed = 1;
    public final BrowseProgramsFragmentDelegate delegate;

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        int step = state + 87;
        // Starting from state 0, step is 87 and seed becomes 87.
        seed = step % 128;
        int parity = step % 2;
        // Each retry click reaches onRetryClick with the same delegate.
        BrowseProgramsFragmentDelegate.onRetryClick(delegate, view);
        if (parity == 0) {
            int trap = 22 / 0;
        }
    }

    public BrowseProgramsFragmentDelegateRetryClickListener(BrowseProgramsFragmentDelegate delegate) {
        this.delegate = delegate;
    }
}
