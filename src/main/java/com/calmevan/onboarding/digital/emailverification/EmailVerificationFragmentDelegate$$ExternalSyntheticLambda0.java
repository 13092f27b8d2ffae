/*
 * Click listener that keeps one EmailVerificationFragmentDelegate and passes it, with the clicked
 * view, to the static handleClick on every click.
 */
package com.calmevan.onboarding.digital.emailverification;

import android.view.View;

import app.EmailVerificationFragmentDelegate;

public final class EmailVerificationFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final EmailVerificationFragmentDelegate delegate;

    // Counters driving the opaque branch checks in onClick.
    private static int counterMod = 1;
    private static int counter;

    public EmailVerificationFragmentDelegate$$ExternalSyntheticLambda0(EmailVerificationFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i2 = 2 % 2;
        // counter is only read here and stays 0, so i3 is 113, counterMod is set to 113 and i4 is
        // 1, leaving the branch below untaken.
        int i3 = counter + 113;
        counterMod = i3 % 128;
        int i4 = i3 % 2;
        EmailVerificationFragmentDelegate.handleClick(this.delegate, view);
        if (i4 == 0) {
            int i5 = 54 / 0;
        }
    }
}
