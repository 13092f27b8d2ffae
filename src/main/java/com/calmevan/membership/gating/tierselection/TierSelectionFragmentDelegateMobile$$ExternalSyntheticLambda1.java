/*
 * Forwards the stored TierSelectionMobileDelegate and the clicked view to onBackClick once per
 * click, and updates a pair of static counters around the call.
 */
package com.calmevan.membership.gating.tierselection;

import android.view.View;

import shared.TierSelectionMobileDelegate;

public final class TierSelectionFragmentDelegateMobile$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Counters updated around each click; their parity guards the throwing branch.
    private static int mirrorCounter;
    private static int counter = 1;
    public final TierSelectionMobileDelegate delegate;

    public TierSelectionFragmentDelegateMobile$$ExternalSyntheticLambda1(TierSelectionMobileDelegate tierSelectionFragmentDelegateMobile) {
        this.delegate = tierSelectionFragmentDelegateMobile;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        // counter is never written in this class and stays 1, so next is 64, an even value, and
        // every click takes the lower path.
        int next = counter + 63;
        mirrorCounter = next % 128;
        if (next % 2 != 0) {
            TierSelectionMobileDelegate.onBackClick(this.delegate, view);
            ((Object) null).hashCode();
            throw null;
        }
        TierSelectionMobileDelegate.onBackClick(this.delegate, view);
        // mirrorCounter ends each click at 1 + 119 = 120, which overwrites the 64 stored above.
        int after = counter + 119;
        mirrorCounter = after % 128;
        int afterParity = after % 2;
    }
}
