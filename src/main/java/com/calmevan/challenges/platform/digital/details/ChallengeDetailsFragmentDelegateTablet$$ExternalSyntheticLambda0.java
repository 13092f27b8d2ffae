/*
 * Click listener that passes the held delegate and view to
 * ChallengeDetailsFragmentDelegateTablet.attachListeners, picking one of two identical calls by
 * parity.
 */
package com.calmevan.challenges.platform.digital.details;

import android.view.View;

import challenges.ChallengeDetailsFragmentDelegateTablet;

// Forwards the click to the delegate's handler, wrapped in opaque counter bookkeeping.
public final class ChallengeDetailsFragmentDelegateTablet$$ExternalSyntheticLambda0 implements View.OnClickListener {

    /**
     * Never assigned in this class, so it stays 1 and both sums below are constant.
     */
    private static int seed = 1;

    private static int counter;

    public final ChallengeDetailsFragmentDelegateTablet delegate;

    public ChallengeDetailsFragmentDelegateTablet$$ExternalSyntheticLambda0(ChallengeDetailsFragmentDelegateTablet delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // next is always 122, which is even, so only the call in the else branch runs.
        int next = seed + 121;
        counter = next % 128;
        if (next % 2 != 0) {
            ChallengeDetailsFragmentDelegateTablet.attachListeners(delegate, view);
            int failure = 22 / 0;
        } else {
            ChallengeDetailsFragmentDelegateTablet.attachListeners(delegate, view);
        }
        // after is always 114, so counter ends at 114 on every click.
        int after = seed + 113;
        counter = after % 128;
        int afterParity = after % 2;
    }
}
