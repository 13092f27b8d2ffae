/*
 * Click listener that calls BillingDevDelegate.onErrorModalClicked with the captured model and the
 * tapped view.
 */
package com.calmevan.billing.ui.dev;

import android.view.View;

import o.BillingDevDelegate;

public final class BillingDevFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i0 = 2 % 2;
        // A first tap from seed 1 sets counter to 96. Then seed becomes (96 + 57) % 128 = 25.
        int i1 = seed + 95;
        counter = i1 % 128;
        int i2 = i1 % 2;
        BillingDevDelegate.onErrorModalClicked(model, view);
        int i3 = counter + 57;
        seed = i3 % 128;
        int i4 = i3 % 2;
    }

    // Counters that only drive opaque branches.
    private static int seed = 1;
    private static int counter;
    public final BillingDevDelegate model;

    public BillingDevFragmentDelegate$$ExternalSyntheticLambda1(BillingDevDelegate model) {
        this.model = model;
    }
}
