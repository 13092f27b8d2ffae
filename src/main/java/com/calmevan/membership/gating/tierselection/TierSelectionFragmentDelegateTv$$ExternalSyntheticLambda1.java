/*
 * Forwards the stored TierSelectionTvDelegate and the clicked view to forwardAppPlusClick, and
 * updates two static counters before and after the call.
 */
package com.calmevan.membership.gating.tierselection;

import android.view.View;

import shared.TierSelectionTvDelegate;

public final class TierSelectionFragmentDelegateTv$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Counters updated around each click.
    private static int mirrorCounter;
    private static int counter = 1;
    public final TierSelectionTvDelegate delegate;

    public TierSelectionFragmentDelegateTv$$ExternalSyntheticLambda1(TierSelectionTvDelegate tierSelectionFragmentDelegateTv) {
        this.delegate = tierSelectionFragmentDelegateTv;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        // On the first click next is 99, counter 99, after 106 and mirrorCounter 106; the second
        // click gives counter 205 % 128 = 77 and mirrorCounter 84.
        int next = mirrorCounter + 99;
        counter = next % 128;
        int parity = next % 2;
        TierSelectionTvDelegate.forwardAppPlusClick(this.delegate, view);
        int after = counter + 7;
        mirrorCounter = after % 128;
        int afterParity = after % 2;
    }
}
