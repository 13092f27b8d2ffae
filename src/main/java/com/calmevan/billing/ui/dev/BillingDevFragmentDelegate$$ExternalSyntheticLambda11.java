/*
 * Click listener that calls BillingDevDelegate.onBuyBySkuButtonClicked with the captured model and
 * the tapped view, whichever branch the parity check picks.
 */
package com.calmevan.billing.ui.dev;

import android.view.View;

import o.BillingDevDelegate;

public final class BillingDevFragmentDelegate$$ExternalSyntheticLambda11 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i0 = 2 % 2;
        // seed starts odd, and each else pass sets it to an even counter plus 13, which is odd
        // again. So i1 = seed + 83 is always even and only the else branch runs. The first tap
        // gives 84.
        int i1 = seed + 83;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            BillingDevDelegate.onBuyBySkuButtonClicked(model, view);
            ((Object) null).hashCode();
            throw null;
        } else {
            BillingDevDelegate.onBuyBySkuButtonClicked(model, view);
            int i3 = counter + 13;
            seed = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    // Counters that only drive opaque branches.
    private static int seed = 1;
    private static int counter;
    public final BillingDevDelegate model;

    public BillingDevFragmentDelegate$$ExternalSyntheticLambda11(BillingDevDelegate model) {
        this.model = model;
    }
}
