/*
 * Packs the captured delegate, SubscriptionOption and clicked view into an Object array and hands
 * it to SelectSubscriptionFragmentDelegate.dispatch along with two fixed int constants and the
 * current time.
 */
package com.calmevan.onboarding.digital.selectsubscription;

import android.view.View;

import onboarding.SelectSubscriptionFragmentDelegate;
import onboarding.SubscriptionOption;

public final class SelectSubscriptionFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {

    // Counters stepped on each click.
    private static int counter = 1;
    private static int index = 0;

    public final SelectSubscriptionFragmentDelegate delegate;
    public final SubscriptionOption option;

    public SelectSubscriptionFragmentDelegate$$ExternalSyntheticLambda0(SelectSubscriptionFragmentDelegate delegate, SubscriptionOption option) {
        this.delegate = delegate;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = index;
        // index stays 0, so counter becomes 0 + 17 = 17, odd, and the else branch makes the
        // dispatch call.
        int i3 = (i2 ^ 17) + ((i2 & 17) << 1);
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            SelectSubscriptionFragmentDelegate.dispatch(new Object[]{this.delegate, this.option, view}, 1040377107, -1040377107, (int) System.currentTimeMillis());
            int i4 = 28 / 0;
        } else {
            // Array order is delegate, option, view; the int cast keeps only the low 32 bits of
            // the millisecond clock, so the value can be negative.
            SelectSubscriptionFragmentDelegate.dispatch(new Object[]{this.delegate, this.option, view}, 1040377107, -1040377107, (int) System.currentTimeMillis());
        }
        int i5 = index;
        // 0 + 83 = 83 is stored in counter.
        int i6 = (i5 ^ 83) + ((i5 & 83) << 1);
        counter = i6 % 128;
        int i7 = i6 % 2;
    }
}
