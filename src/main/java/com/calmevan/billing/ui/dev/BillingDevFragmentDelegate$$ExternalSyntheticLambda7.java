/*
 * Click listener that calls BillingDevDelegate.onFakeStoreLaunchClicked with the captured model
 * and the tapped view.
 */
package com.calmevan.billing.ui.dev;

import android.view.View;

import o.BillingDevDelegate;

public final class BillingDevFragmentDelegate$$ExternalSyntheticLambda7 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i0 = 2 % 2;
        // counter is never assigned in this class, so i1 is always 5 and i2 is always 1. The check
        // after the call never takes its branch, and seed stays 5.
        int i1 = counter + 5;
        seed = i1 % 128;
        int i2 = i1 % 2;
        BillingDevDelegate.onFakeStoreLaunchClicked(model, view);
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Counters that only drive opaque branches.
    private static int seed = 1;
    private static int counter;
    public final BillingDevDelegate model;

    public BillingDevFragmentDelegate$$ExternalSyntheticLambda7(BillingDevDelegate model) {
        this.model = model;
    }
}
