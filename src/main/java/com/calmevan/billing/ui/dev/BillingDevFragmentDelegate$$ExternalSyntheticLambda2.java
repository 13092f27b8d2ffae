/*
 * Click listener that calls BillingDevDelegate.onStartPurchaseClicked with the captured model and
 * the tapped view.
 */
package com.calmevan.billing.ui.dev;

import android.view.View;

import o.BillingDevDelegate;

public final class BillingDevFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i0 = 2 % 2;
        int i1 = seed + 97;
        counter = i1 % 128;
        int i2 = i1 % 2;
        BillingDevDelegate.onStartPurchaseClicked(model, view);
        // seed is never assigned in this class and stays 1. So i3 is always 60, which is even, and
        // the method returns after the call with counter at 60.
        int i3 = seed + 59;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 95 / 0;
        }
    }

    // Counters that only drive opaque branches.
    private static int counter;
    private static int seed = 1;
    public final BillingDevDelegate model;

    public BillingDevFragmentDelegate$$ExternalSyntheticLambda2(BillingDevDelegate model) {
        this.model = model;
    }
}
