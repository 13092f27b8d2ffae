/*
 * Forwards a view click to ResetPasswordFragmentDelegateMobile.handleNavigationClick on the
 * captured delegate, with two static counters each derived from the other.
 */
package com.calmevan.onboarding.digital.resetpassword;

import android.view.View;

import onboarding.ResetPasswordFragmentDelegateMobile;

public final class ResetPasswordFragmentDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {

    // Counters stepped on each click.
    private static int counter = 1;
    private static int index = 0;

    public final ResetPasswordFragmentDelegateMobile delegate;

    public ResetPasswordFragmentDelegateMobile$$ExternalSyntheticLambda0(ResetPasswordFragmentDelegateMobile delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = index;
        // Adds 41 to index: the first click gives 0 + 41 = 41, odd, so the even-only branch is
        // skipped.
        int i3 = (i2 ^ 41) + ((i2 & 41) << 1);
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            ResetPasswordFragmentDelegateMobile.handleNavigationClick(this.delegate, view);
            ((Object) null).hashCode();
            throw null;
        }
        ResetPasswordFragmentDelegateMobile.handleNavigationClick(this.delegate, view);
        int i4 = counter;
        // counter + 109 modulo 128, e.g. 41 + 109 = 150 becomes 22; index stays even, so counter
        // is odd at each parity test.
        int i5 = (i4 ^ 109) + ((i4 & 109) << 1);
        index = i5 % 128;
        int i6 = i5 % 2;
    }
}
