/*
 * Forwards a view click to ResetPasswordFragmentDelegate.onClick on the captured delegate while
 * two static counters feed each other.
 */
package com.calmevan.onboarding.digital.resetpassword;

import android.view.View;

import onboarding.ResetPasswordFragmentDelegate;

public final class ResetPasswordFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {

    // Counters stepped on each click.
    private static int index = 0;
    private static int counter = 1;

    public final ResetPasswordFragmentDelegate delegate;

    public ResetPasswordFragmentDelegate$$ExternalSyntheticLambda0(ResetPasswordFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {

        int i = 2 % 2;
        int i2 = counter;
        // Sum of counter and 15: on the first click 1 + 15 = 16, even, so the branch below is
        // skipped.
        int i3 = (i2 ^ 15) + ((i2 & 15) << 1);
        index = i3 % 128;
        if (i3 % 2 != 0) {
            ResetPasswordFragmentDelegate.onClick(this.delegate, view);
            ((Object) null).hashCode();
            throw null;
        }
        ResetPasswordFragmentDelegate.onClick(this.delegate, view);
        int i4 = index;
        // index + 7 modulo 128, e.g. 16 + 7 = 23; counter stays odd and index even, so every click
        // reaches this path.
        int i5 = (i4 ^ 7) + ((i4 & 7) << 1);
        counter = i5 % 128;
        int i6 = i5 % 2;
    }
}
