/*
 * Click listener that routes a tap to BillingDevDelegate.dispatch. It packs the captured model and
 * the clicked view into an Object array and adds two fixed integers and the current time narrowed
 * to int.
 */
package com.calmevan.billing.ui.dev;

import android.view.View;

import o.BillingDevDelegate;

public final class BillingDevFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i0 = 2 % 2;
        // counter is never assigned in this class, so i1 is always 29. That is odd, so only the
        // else branch runs, and seed stays 29.
        int i1 = counter + 29;
        seed = i1 % 128;
        if (i1 % 2 == 0) {
            BillingDevDelegate.dispatch(new Object[]{model, view}, -310499182, 310499187, (int) System.currentTimeMillis());
            ((Object) null).hashCode();
            throw null;
        } else {
            BillingDevDelegate.dispatch(new Object[]{model, view}, -310499182, 310499187, (int) System.currentTimeMillis());
        }
    }

    // Counters that only drive opaque branches.
    private static int seed = 1;
    private static int counter;
    public final BillingDevDelegate model;

    public BillingDevFragmentDelegate$$ExternalSyntheticLambda0(BillingDevDelegate model) {
        this.model = model;
    }
}
