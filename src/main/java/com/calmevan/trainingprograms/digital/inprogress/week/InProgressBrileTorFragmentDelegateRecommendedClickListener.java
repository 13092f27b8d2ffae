package com.calmevan.trainingprograms.digital.inprogress.week;

import android.view.View;

import app.InProgressBrileTorFragmentDelegate;

/**
 * Passes clicks on the recommended entry of the in-progress program week to its delegate.
 */
public final class InProgressBrileTorFragmentDelegateRecommendedClickListener implements View.OnClickListener {
    // Opaque counters; the arithmetic on them does not affect the click handling.
    private static int seed = 1;
    private static int state;
    public final InProgressBrileTorFragmentDelegate delegate;

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        int step = seed + 13;
        // With seed 1, step is 14 and state becomes 14, within 0..127.
        state = step % 128;
        int parity = step % 2;
        // The delegate gets the clicked view unchanged.
        InProgressBrileTorFragmentDelegate.onRecommendedClick(delegate, view);
        int nextStep = state + 61;
        seed = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * The delegate is final and public, and is set only here.
     */
    public InProgressBrileTorFragmentDelegateRecommendedClickListener(InProgressBrileTorFragmentDelegate delegate) {
        this.delegate = delegate;
    }
}
