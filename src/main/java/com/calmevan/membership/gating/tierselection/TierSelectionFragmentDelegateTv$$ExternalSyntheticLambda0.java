/*
 * Forwards the stored TierSelectionTvDelegate and the clicked view to forwardAppOneClick, then
 * advances two static counters, each of which feeds the other.
 */
package com.calmevan.membership.gating.tierselection;

import android.view.View;

import shared.TierSelectionTvDelegate;

public final class TierSelectionFragmentDelegateTv$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters updated around each click; their parity guards the throwing branch.
    private static int counter = 1;
    private static int mirrorCounter;
    public final TierSelectionTvDelegate delegate;

    public TierSelectionFragmentDelegateTv$$ExternalSyntheticLambda0(TierSelectionTvDelegate tierSelectionFragmentDelegateTv) {
        this.delegate = tierSelectionFragmentDelegateTv;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        int next = counter + 101;
        mirrorCounter = next % 128;
        int parity = next % 2;
        TierSelectionTvDelegate.forwardAppOneClick(this.delegate, view);
        // On the first click next is 102, after is 151 and counter is 23; an odd counter plus 101
        // is even and that plus 49 is odd, so after stays odd and the branch below is skipped.
        int after = mirrorCounter + 49;
        counter = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
