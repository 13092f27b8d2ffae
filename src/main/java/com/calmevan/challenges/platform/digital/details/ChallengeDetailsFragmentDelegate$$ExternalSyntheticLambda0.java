/*
 * Click listener that hands the held delegate and the clicked view to
 * ChallengeDetailsFragmentDelegate.onPrimaryActionClicked, after updating static fields shared by
 * every instance of this class.
 */
package com.calmevan.challenges.platform.digital.details;

import android.view.View;

import challenges.ChallengeDetailsFragmentDelegate;

// Forwards the click to the delegate's handler, wrapped in opaque counter bookkeeping.
public final class ChallengeDetailsFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {

    /**
     * Never assigned in this class, so it stays 0.
     */
    private static int counter;

    private static int seed = 1;

    public final ChallengeDetailsFragmentDelegate delegate;

    public ChallengeDetailsFragmentDelegate$$ExternalSyntheticLambda0(ChallengeDetailsFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // With counter fixed at 0, next is always 35, seed becomes 35 and parity is 1, so the
        // branch after the handler call is never taken.
        int next = counter + 35;
        seed = next % 128;
        int parity = next % 2;
        ChallengeDetailsFragmentDelegate.onPrimaryActionClicked(delegate, view);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
