/*
 * Click listener that passes the held delegate and view to
 * LeaveChallengeConfirmationDelegate.onCancelClick, after updating a static field.
 */
package com.calmevan.challenges.platform.digital.details.leavechallenge;

import android.view.View;

import challenges.LeaveChallengeConfirmationDelegate;

// Forwards the click to the delegate's handler, wrapped in opaque counter bookkeeping.
public final class LeaveChallengeConfirmationDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {

    /**
     * Never assigned in this class, so it stays 0.
     */
    private static int counter;

    private static int seed = 1;

    public final LeaveChallengeConfirmationDelegate delegate;

    public LeaveChallengeConfirmationDelegate$$ExternalSyntheticLambda1(LeaveChallengeConfirmationDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // next is always 47, so seed becomes 47 and parity is 1; the branch after the handler call
        // is never taken.
        int next = counter + 47;
        seed = next % 128;
        int parity = next % 2;
        LeaveChallengeConfirmationDelegate.onCancelClick(delegate, view);
        if (parity == 0) {
            throw null;
        }
    }
}
