/*
 * Click listener that passes the held delegate and view to
 * ChallengeDetailsFragmentDelegateMobile.onPrimaryActionTitleClicked, with static bookkeeping
 * before and after the call.
 */
package com.calmevan.challenges.platform.digital.details;

import android.view.View;

import challenges.ChallengeDetailsFragmentDelegateMobile;

// Forwards the click to the delegate's handler, wrapped in opaque counter bookkeeping.
public final class ChallengeDetailsFragmentDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {

    private static int counter;

    private static int seed = 1;

    public final ChallengeDetailsFragmentDelegateMobile delegate;

    public ChallengeDetailsFragmentDelegateMobile$$ExternalSyntheticLambda0(ChallengeDetailsFragmentDelegateMobile delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // Seed stays odd across clicks, so next and counter are even; first click: next 104,
        // counter 104.
        int next = seed + 103;
        counter = next % 128;
        int parity = next % 2;
        ChallengeDetailsFragmentDelegateMobile.onPrimaryActionTitleClicked(delegate, view);
        // Even counter plus 49 is odd, so the branch below is never taken; first click: after 153,
        // seed 25.
        int after = counter + 49;
        seed = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
