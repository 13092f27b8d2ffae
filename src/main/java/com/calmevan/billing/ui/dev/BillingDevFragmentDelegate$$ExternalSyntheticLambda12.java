/*
 * Click listener that calls BillingDevDelegate.onDirectPurchaseStartClicked with the captured
 * model and the tapped view.
 */
package com.calmevan.billing.ui.dev;

import android.view.View;

import o.BillingDevDelegate;

public final class BillingDevFragmentDelegate$$ExternalSyntheticLambda12 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i0 = 2 % 2;
        // counter is never assigned in this class, so i1 is always 37, which is odd, and the else
        // branch runs. Likewise i4 is always 95, also odd, so the final check passes and seed ends
        // at 95.
        int i1 = counter + 37;
        seed = i1 % 128;
        if (i1 % 2 == 0) {
            BillingDevDelegate.onDirectPurchaseStartClicked(model, view);
            int i3 = 20 / 0;
        } else {
            BillingDevDelegate.onDirectPurchaseStartClicked(model, view);
        }

        int i4 = counter + 95;
        seed = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    // Counters that only drive opaque branches.
    private static int seed = 1;
    private static int counter;
    public final BillingDevDelegate model;

    public BillingDevFragmentDelegate$$ExternalSyntheticLambda12(BillingDevDelegate model) {
        this.model = model;
    }
}
