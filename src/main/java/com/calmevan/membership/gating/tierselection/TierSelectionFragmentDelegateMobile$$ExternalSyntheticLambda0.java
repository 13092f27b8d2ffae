/*
 * Forwards the stored TierSelectionMobileDelegate and the clicked view to onCloseClick, and
 * updates static counters before and after the call.
 */
package com.calmevan.membership.gating.tierselection;

import android.view.View;

import shared.TierSelectionMobileDelegate;

public final class TierSelectionFragmentDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters updated around each click.
    private static int mirrorCounter;
    private static int counter = 1;
    public final TierSelectionMobileDelegate delegate;

    public TierSelectionFragmentDelegateMobile$$ExternalSyntheticLambda0(TierSelectionMobileDelegate tierSelectionFragmentDelegateMobile) {
        this.delegate = tierSelectionFragmentDelegateMobile;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        // On the first click next is 0 + 113 = 113 and counter is 113; after is 236, so
        // mirrorCounter is 236 % 128 = 108, and % 128 keeps both counters between 0 and 127.
        int next = mirrorCounter + 113;
        counter = next % 128;
        int parity = next % 2;
        TierSelectionMobileDelegate.onCloseClick(this.delegate, view);
        int after = counter + 123;
        mirrorCounter = after % 128;
        int afterParity = after % 2;
    }
}
