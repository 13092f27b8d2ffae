/*
 * Click listener that calls BillingDevDelegate.onCloseClicked with the captured model and the
 * tapped view.
 */
package com.calmevan.billing.ui.dev;

import android.view.View;

import o.BillingDevDelegate;

public final class BillingDevFragmentDelegate$$ExternalSyntheticLambda5 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i0 = 2 % 2;
        int i1 = seed + 53;
        counter = i1 % 128;
        int i2 = i1 % 2;
        BillingDevDelegate.onCloseClicked(model, view);
        // A first tap from seed 1 gives counter 54. Then seed becomes (54 + 81) % 128 = 7.
        int i3 = counter + 81;
        seed = i3 % 128;
        int i4 = i3 % 2;
    }

    // Counters that only drive opaque branches.
    private static int counter;
    private static int seed = 1;
    public final BillingDevDelegate model;

    public BillingDevFragmentDelegate$$ExternalSyntheticLambda5(BillingDevDelegate model) {
        this.model = model;
    }
}
