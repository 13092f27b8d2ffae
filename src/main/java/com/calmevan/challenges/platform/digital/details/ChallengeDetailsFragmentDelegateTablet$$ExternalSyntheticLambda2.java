/*
 * Click listener that sends the held delegate and view, packed into an Object array, to
 * ChallengeDetailsFragmentDelegateTablet.dispatch with two fixed int keys and the current time.
 */
package com.calmevan.challenges.platform.digital.details;

import android.view.View;

import challenges.ChallengeDetailsFragmentDelegateTablet;

// Forwards the click through the delegate's keyed dispatcher, wrapped in opaque counter bookkeeping.
public final class ChallengeDetailsFragmentDelegateTablet$$ExternalSyntheticLambda2 implements View.OnClickListener {

    private static int seed = 1;

    private static int counter;

    public final ChallengeDetailsFragmentDelegateTablet delegate;

    public ChallengeDetailsFragmentDelegateTablet$$ExternalSyntheticLambda2(ChallengeDetailsFragmentDelegateTablet delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // Counter starts even and stays even, so next is always odd and the first dispatch branch
        // is skipped; first click: next 121, seed 121.
        int next = counter + 121;
        seed = next % 128;
        if (next % 2 == 0) {
            ChallengeDetailsFragmentDelegateTablet.dispatch(new Object[]{delegate, view}, -1396421779, 1396421779,
                    (int) System.currentTimeMillis());
            throw null;
        }
        // The last argument is System.currentTimeMillis() cast to int, which keeps only its low 32
        // bits.
        ChallengeDetailsFragmentDelegateTablet.dispatch(new Object[]{delegate, view}, -1396421779, 1396421779,
                (int) System.currentTimeMillis());
        // Odd seed plus 39 is even, so counter stays even and the trailing branch is never taken;
        // first click: after 160, counter 32.
        int after = seed + 39;
        counter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
