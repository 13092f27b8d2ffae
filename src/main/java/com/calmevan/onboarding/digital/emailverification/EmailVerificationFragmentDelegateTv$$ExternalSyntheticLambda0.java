/*
 * Click listener holding one EmailVerificationFragmentDelegateTv that passes it and the clicked
 * view to the static notifyViewShown on every click.
 */
package com.calmevan.onboarding.digital.emailverification;

import android.view.View;

import app.EmailVerificationFragmentDelegateTv;

public final class EmailVerificationFragmentDelegateTv$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final EmailVerificationFragmentDelegateTv target;

    // Counters driving the opaque branch checks in onClick.
    private static int counter;
    private static int counterMod = 1;

    public EmailVerificationFragmentDelegateTv$$ExternalSyntheticLambda0(EmailVerificationFragmentDelegateTv target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i2 = 2 % 2;
        // counter stays 0 here, so counterMod is set to 107 before the call and to 57 after it;
        // neither parity result is checked.
        int i3 = counter + 107;
        counterMod = i3 % 128;
        int i4 = i3 % 2;
        EmailVerificationFragmentDelegateTv.notifyViewShown(this.target, view);

        int i5 = counter + 57;
        counterMod = i5 % 128;
        int i6 = i5 % 2;
    }
}
