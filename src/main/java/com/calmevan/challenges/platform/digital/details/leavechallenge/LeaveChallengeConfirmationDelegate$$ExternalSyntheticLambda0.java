/*
 * Click listener that passes the held delegate and view to
 * LeaveChallengeConfirmationDelegate.onLeaveClick, with static bookkeeping before and after the
 * call.
 */
package com.calmevan.challenges.platform.digital.details.leavechallenge;

import android.view.View;

import challenges.LeaveChallengeConfirmationDelegate;

// Forwards the click to the delegate's handler, wrapped in opaque counter bookkeeping.
public final class LeaveChallengeConfirmationDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {

    private static int counter;

    /**
     * Never assigned in this class, so it stays 1.
     */
    private static int seed = 1;

    public final LeaveChallengeConfirmationDelegate delegate;

    public LeaveChallengeConfirmationDelegate$$ExternalSyntheticLambda0(LeaveChallengeConfirmationDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // next is always 42, so counter becomes 42.
        int next = seed + 41;
        counter = next % 128;
        int parity = next % 2;
        LeaveChallengeConfirmationDelegate.onLeaveClick(delegate, view);
        // after is always 104, even, so counter ends at 104 and the branch below is never taken.
        int after = seed + 103;
        counter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
