/*
 * Click listener that calls BillingDevDelegate.onClearPopupClicked with the captured model and the
 * tapped view.
 */
package com.calmevan.billing.ui.dev;

import android.view.View;

import o.BillingDevDelegate;

public final class BillingDevFragmentDelegate$$ExternalSyntheticLambda4 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i0 = 2 % 2;
        int i1 = seed + 37;
        counter = i1 % 128;
        int i2 = i1 % 2;
        BillingDevDelegate.onClearPopupClicked(model, view);
        // seed is never assigned in this class, so i1 is always 38 and i2 is always 0. The check
        // after the call therefore never takes its branch.
        if (i2 != 0) {
            int i3 = 76 / 0;
        }
    }

    // Counters that only drive opaque branches.
    private static int counter;
    private static int seed = 1;
    public final BillingDevDelegate model;

    public BillingDevFragmentDelegate$$ExternalSyntheticLambda4(BillingDevDelegate model) {
        this.model = model;
    }
}
