/*
 * Click listener that calls BillingDevDelegate.onRestoreClicked with the captured model and the
 * tapped view.
 */
package com.calmevan.billing.ui.dev;

import android.view.View;

import o.BillingDevDelegate;

public final class BillingDevFragmentDelegate$$ExternalSyntheticLambda10 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i0 = 2 % 2;
        int i1 = counter + 59;
        seed = i1 % 128;
        int i2 = i1 % 2;
        BillingDevDelegate.onRestoreClicked(model, view);
        // counter is never assigned in this class and stays 0, so every tap sets seed to 59 and
        // then to 67.
        int i3 = counter + 67;
        seed = i3 % 128;
        int i4 = i3 % 2;
    }

    // Counters that only drive opaque branches.
    private static int seed = 1;
    private static int counter;
    public final BillingDevDelegate model;

    public BillingDevFragmentDelegate$$ExternalSyntheticLambda10(BillingDevDelegate model) {
        this.model = model;
    }
}
