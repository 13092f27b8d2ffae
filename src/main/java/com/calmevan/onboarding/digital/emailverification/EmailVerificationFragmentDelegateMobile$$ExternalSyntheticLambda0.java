/*
 * Click listener holding one EmailVerificationFragmentDelegateMobile that, per click, passes that
 * target and the view as an Object array to the static dispatch, with two fixed ints and the low
 * 32 bits of the current time.
 */
package com.calmevan.onboarding.digital.emailverification;

import android.view.View;

import app.EmailVerificationFragmentDelegateMobile;

public final class EmailVerificationFragmentDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final EmailVerificationFragmentDelegateMobile target;

    // Counters driving the opaque branch checks in onClick.
    private static int counter;
    private static int counterMod = 1;

    public EmailVerificationFragmentDelegateMobile$$ExternalSyntheticLambda0(EmailVerificationFragmentDelegateMobile target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i2 = 2 % 2;

        // With counter at its unwritten 0, i3 is 99 and odd, so the first branch is skipped; later
        // i4 is 29, also odd, so the method returns normally.
        int i3 = counter + 99;
        counterMod = i3 % 128;
        if (i3 % 2 == 0) {
            EmailVerificationFragmentDelegateMobile.dispatch(new Object[]{this.target, view}, -446855207, 446855207, (int) System.currentTimeMillis());
            throw null;
        }
        EmailVerificationFragmentDelegateMobile.dispatch(new Object[]{this.target, view}, -446855207, 446855207, (int) System.currentTimeMillis());

        int i4 = counter + 29;
        counterMod = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
