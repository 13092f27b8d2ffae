/*
 * Forwards a view click to EmailSentFragmentDelegateMobile.handleNavigationClick with the delegate
 * captured at construction.
 */
package com.calmevan.onboarding.digital.resetpassword;

import android.view.View;

import onboarding.EmailSentFragmentDelegateMobile;

public final class EmailSentFragmentDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {

    // Counters stepped on each click.
    private static int index = 0;
    private static int counter = 1;

    public final EmailSentFragmentDelegateMobile delegate;

    public EmailSentFragmentDelegateMobile$$ExternalSyntheticLambda0(EmailSentFragmentDelegateMobile delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {

        int i = 2 % 2;
        int i2 = counter;
        // (a ^ b) + ((a & b) << 1) is a + b: 1 + 59 = 60 goes to index, making i4 0.
        int i3 = (i2 ^ 59) + ((i2 & 59) << 1);
        index = i3 % 128;
        int i4 = i3 % 2;
        EmailSentFragmentDelegateMobile.handleNavigationClick(this.delegate, view);
        // counter is never written, so i4 stays 0 and control returns after the call.
        if (i4 != 0) {
            throw null;
        }
    }
}
