/*
 * Click listener that hands BillingDevDelegate.dispatch an array of the captured model and the
 * tapped view. It also passes two fixed integers and the current milliseconds cast to int, which
 * keeps only the low 32 bits.
 */
package com.calmevan.billing.ui.dev;

import android.view.View;

import o.BillingDevDelegate;

public final class BillingDevFragmentDelegate$$ExternalSyntheticLambda9 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i0 = 2 % 2;
        int i1 = counter + 59;
        seed = i1 % 128;
        int i2 = i1 % 2;
        BillingDevDelegate.dispatch(new Object[]{model, view}, -1395671524, 1395671531, (int) System.currentTimeMillis());
        // counter is never assigned in this class and stays 0. Each tap sets seed to 59 and then
        // to 39.
        int i3 = counter + 39;
        seed = i3 % 128;
        int i4 = i3 % 2;
    }

    // Counters that only drive opaque branches.
    private static int counter;
    private static int seed = 1;
    public final BillingDevDelegate model;

    public BillingDevFragmentDelegate$$ExternalSyntheticLambda9(BillingDevDelegate model) {
        this.model = model;
    }
}
