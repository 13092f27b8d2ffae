/*
 * Click listener that passes the held delegate and view to
 * ChallengeDetailsFragmentDelegateTablet.refreshOnResume, after updating a static field.
 */
package com.calmevan.challenges.platform.digital.details;

import android.view.View;

import challenges.ChallengeDetailsFragmentDelegateTablet;

// Forwards the click to the delegate's handler, wrapped in opaque counter bookkeeping.
public final class ChallengeDetailsFragmentDelegateTablet$$ExternalSyntheticLambda1 implements View.OnClickListener {

    private static int seed = 1;

    /**
     * Never assigned in this class, so it stays 0.
     */
    private static int counter;

    public final ChallengeDetailsFragmentDelegateTablet delegate;

    public ChallengeDetailsFragmentDelegateTablet$$ExternalSyntheticLambda1(ChallengeDetailsFragmentDelegateTablet delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // next is always 63, so seed becomes 63 and parity is 1; the branch after the handler call
        // is never taken.
        int next = counter + 63;
        seed = next % 128;
        int parity = next % 2;
        ChallengeDetailsFragmentDelegateTablet.refreshOnResume(delegate, view);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
