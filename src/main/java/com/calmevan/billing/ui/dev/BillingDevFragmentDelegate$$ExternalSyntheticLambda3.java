/*
 * Click listener that calls BillingDevDelegate.onFreeTrialClicked with the captured model and the
 * tapped view.
 */
package com.calmevan.billing.ui.dev;

import android.view.View;

import o.BillingDevDelegate;

public final class BillingDevFragmentDelegate$$ExternalSyntheticLambda3 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i0 = 2 % 2;
        int i1 = counter + 1;
        seed = i1 % 128;
        int i2 = i1 % 2;
        BillingDevDelegate.onFreeTrialClicked(model, view);
        // counter is never assigned in this class and stays 0. Each tap sets seed to 1 and then to
        // 11.
        int i3 = counter + 11;
        seed = i3 % 128;
        int i4 = i3 % 2;
    }

    // Counters that only drive opaque branches.
    private static int counter;
    private static int seed = 1;
    public final BillingDevDelegate model;

    public BillingDevFragmentDelegate$$ExternalSyntheticLambda3(BillingDevDelegate model) {
        this.model = model;
    }
}
