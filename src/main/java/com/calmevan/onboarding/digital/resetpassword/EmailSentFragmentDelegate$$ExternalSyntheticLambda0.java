/*
 * Turns a view click into EmailSentFragmentDelegate.handleBackClick on the captured delegate,
 * stepping static counters around the call.
 */
package com.calmevan.onboarding.digital.resetpassword;

import android.view.View;

import onboarding.EmailSentFragmentDelegate;

public final class EmailSentFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {

    // Counters stepped on each click.
    private static int sequence = 0;
    private static int counter = 1;

    public final EmailSentFragmentDelegate delegate;

    public EmailSentFragmentDelegate$$ExternalSyntheticLambda0(EmailSentFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {

        int i = 2 % 2;
        int i2 = counter;
        // (a ^ b) + ((a & b) << 1) equals a + b, so with counter at 1 sequence becomes 74.
        int i3 = (i2 ^ 73) + ((i2 & 73) << 1);
        sequence = i3 % 128;
        int i4 = i3 % 2;
        EmailSentFragmentDelegate.handleBackClick(this.delegate, view);
        int i5 = counter;
        // 1 + 39 = 40; counter is never written, so each click repeats these values.
        int i6 = (i5 ^ 39) + ((i5 & 39) << 1);
        sequence = i6 % 128;
        int i7 = i6 % 2;
    }
}
