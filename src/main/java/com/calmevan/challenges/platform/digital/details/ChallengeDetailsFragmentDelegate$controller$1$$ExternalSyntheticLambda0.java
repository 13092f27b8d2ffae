/*
 * Click listener that passes the held delegate and view to the static
 * ChallengeDetailsFragmentDelegate$1 method, choosing between two identical calls by the parity of
 * a running static value.
 */
package com.calmevan.challenges.platform.digital.details;

import android.view.View;

import challenges.ChallengeDetailsFragmentDelegate;
import challenges.ChallengeDetailsFragmentDelegate$1;

// Forwards the click to the controller's handler, wrapped in opaque counter bookkeeping.
public final class ChallengeDetailsFragmentDelegate$controller$1$$ExternalSyntheticLambda0 implements View.OnClickListener {

    private static int counter;

    private static int seed = 1;

    public final ChallengeDetailsFragmentDelegate delegate;

    public ChallengeDetailsFragmentDelegate$controller$1$$ExternalSyntheticLambda0(ChallengeDetailsFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // Seed starts odd and each click keeps it odd, so next is always even and only the call in
        // the else branch runs.
        int next = seed + 7;
        counter = next % 128;
        if (next % 2 != 0) {
            ChallengeDetailsFragmentDelegate$1.$r8$lambda$U9_6_rWTPYt4iXEhIgSRUt4DeLI(delegate, view);
            int failure = 92 / 0;
        } else {
            ChallengeDetailsFragmentDelegate$1.$r8$lambda$U9_6_rWTPYt4iXEhIgSRUt4DeLI(delegate, view);
        }
        // Counter is even here, so after is odd and the trailing branch is skipped; first click:
        // next 8, counter 8, after 87, seed 87.
        int after = counter + 79;
        seed = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
