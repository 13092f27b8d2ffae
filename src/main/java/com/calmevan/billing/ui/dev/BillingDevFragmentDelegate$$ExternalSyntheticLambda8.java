/*
 * Click listener that calls BillingDevDelegate.onSuccessModalClicked with the captured model and
 * the tapped view.
 */
package com.calmevan.billing.ui.dev;

import android.view.View;

import o.BillingDevDelegate;

public final class BillingDevFragmentDelegate$$ExternalSyntheticLambda8 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i0 = 2 % 2;
        // counter is never assigned in this class, so i1 is always 107 and i2 is 1. The branch
        // after the call is never taken.
        int i1 = counter + 107;
        seed = i1 % 128;
        int i2 = i1 % 2;
        BillingDevDelegate.onSuccessModalClicked(model, view);
        if (i2 == 0) {
            int i3 = 66 / 0;
        }
    }

    // Counters that only drive opaque branches.
    private static int seed = 1;
    private static int counter;
    public final BillingDevDelegate model;

    public BillingDevFragmentDelegate$$ExternalSyntheticLambda8(BillingDevDelegate model) {
        this.model = model;
    }
}
