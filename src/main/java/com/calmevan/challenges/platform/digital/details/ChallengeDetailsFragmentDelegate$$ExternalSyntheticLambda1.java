/*
 * Click listener that passes the held delegate and the clicked view to
 * ChallengeDetailsFragmentDelegate.onSecondaryActionClicked, advancing two static fields before
 * and after the call; the handler runs on every click.
 */
package com.calmevan.challenges.platform.digital.details;

import android.view.View;

import challenges.ChallengeDetailsFragmentDelegate;

// Forwards the click to the delegate's handler, wrapped in opaque counter bookkeeping.
public final class ChallengeDetailsFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {

    private static int counter;

    private static int seed = 1;

    public final ChallengeDetailsFragmentDelegate delegate;

    public ChallengeDetailsFragmentDelegate$$ExternalSyntheticLambda1(ChallengeDetailsFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // First click: seed 1 gives next 50 and counter 50.
        int next = seed + 49;
        counter = next % 128;
        int parity = next % 2;
        ChallengeDetailsFragmentDelegate.onSecondaryActionClicked(delegate, view);
        // First click: after is 89, so seed becomes 89; the next click then gives next 138 and
        // counter 10.
        int after = counter + 39;
        seed = after % 128;
        int afterParity = after % 2;
    }
}
