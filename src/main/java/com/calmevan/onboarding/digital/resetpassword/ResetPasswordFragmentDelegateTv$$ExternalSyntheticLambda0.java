/*
 * Forwards a view click to ResetPasswordFragmentDelegateTv.handleClick on the captured delegate,
 * stepping two static counters that feed each other.
 */
package com.calmevan.onboarding.digital.resetpassword;

import android.view.View;

import onboarding.ResetPasswordFragmentDelegateTv;

public final class ResetPasswordFragmentDelegateTv$$ExternalSyntheticLambda0 implements View.OnClickListener {

    // Counters stepped on each click.
    private static int counter = 1;
    private static int index = 0;

    public final ResetPasswordFragmentDelegateTv delegate;

    public ResetPasswordFragmentDelegateTv$$ExternalSyntheticLambda0(ResetPasswordFragmentDelegateTv delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {

        int i = 2 % 2;
        int i2 = counter;
        // counter + 115 via the xor/and-shift sum: first click 1 + 115 = 116, even, so handleClick
        // runs through the lower call.
        int i3 = (i2 ^ 115) + ((i2 & 115) << 1);
        index = i3 % 128;
        if (i3 % 2 != 0) {
            ResetPasswordFragmentDelegateTv.handleClick(this.delegate, view);
            ((Object) null).hashCode();
            throw null;
        }
        ResetPasswordFragmentDelegateTv.handleClick(this.delegate, view);
        int i4 = index;
        // index + 31 modulo 128, e.g. 116 + 31 = 147 becomes 19; counter stays odd, so index stays
        // even.
        int i5 = (i4 ^ 31) + ((i4 & 31) << 1);
        counter = i5 % 128;
        int i6 = i5 % 2;
    }
}
