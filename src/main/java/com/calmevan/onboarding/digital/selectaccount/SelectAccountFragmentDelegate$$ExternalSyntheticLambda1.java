/*
 * Forwards a view click to SelectAccountFragmentDelegate.onManageAccountClick on the captured
 * delegate; index is never written, so the counter arithmetic repeats identically each click.
 */
package com.calmevan.onboarding.digital.selectaccount;

import android.view.View;

import onboarding.SelectAccountFragmentDelegate;

public final class SelectAccountFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {

    // Counters stepped on each click.
    private static int index = 0;
    private static int counter = 1;

    public final SelectAccountFragmentDelegate delegate;

    public SelectAccountFragmentDelegate$$ExternalSyntheticLambda1(SelectAccountFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = index;
        // 0 + 17 = 17 is odd, so only the call at the bottom runs.
        int i3 = (i2 ^ 17) + ((i2 & 17) << 1);
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            SelectAccountFragmentDelegate.onManageAccountClick(this.delegate, view);
            ((Object) null).hashCode();
            throw null;
        }
        SelectAccountFragmentDelegate.onManageAccountClick(this.delegate, view);
        int i4 = index;
        // Reads index again, not counter: 0 + 7 = 7, odd, so the division is not reached.
        int i5 = (i4 ^ 7) + ((i4 & 7) << 1);
        counter = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 72 / 0;
        }
    }
}
