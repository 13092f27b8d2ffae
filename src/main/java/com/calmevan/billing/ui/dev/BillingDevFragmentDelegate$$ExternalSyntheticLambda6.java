/*
 * Click listener that calls BillingDevDelegate.onPaywallsClicked with the captured model and the
 * tapped view, whichever branch the parity check picks.
 */
package com.calmevan.billing.ui.dev;

import android.view.View;

import o.BillingDevDelegate;

public final class BillingDevFragmentDelegate$$ExternalSyntheticLambda6 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i0 = 2 % 2;
        // seed is never assigned in this class, so i1 is always 82, which is even, and the else
        // branch runs. There i3 is always 24, also even, so the method returns with counter at 24.
        int i1 = seed + 81;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            BillingDevDelegate.onPaywallsClicked(model, view);
            ((Object) null).hashCode();
            throw null;
        } else {
            BillingDevDelegate.onPaywallsClicked(model, view);
            int i3 = seed + 23;
            counter = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
        }
    }

    // Counters that only drive opaque branches.
    private static int counter;
    private static int seed = 1;
    public final BillingDevDelegate model;

    public BillingDevFragmentDelegate$$ExternalSyntheticLambda6(BillingDevDelegate model) {
        this.model = model;
    }
}
