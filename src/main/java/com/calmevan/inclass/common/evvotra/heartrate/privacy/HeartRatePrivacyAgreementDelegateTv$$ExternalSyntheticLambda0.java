/*
 * Forwards each click, with its view and the captured privacy-policy listener, to
 * PrivacyPolicyListener.handlePrivacyPolicyClick. Around that call it updates two static counters
 * that all instances share.
 */
package com.calmevan.inclass.common.evvotra.heartrate.privacy;

import android.view.View;

import app.PrivacyPolicyListener;

public final class HeartRatePrivacyAgreementDelegateTv$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int checkpoint;
    private static int sequence = 1;
    public final PrivacyPolicyListener listener;

    public HeartRatePrivacyAgreementDelegateTv$$ExternalSyntheticLambda0(PrivacyPolicyListener privacyPolicyListener) {
        this.listener = privacyPolicyListener;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping around the call; it does not affect the click.
        int zero = 2 % 2;
        int step = sequence + 87;
        checkpoint = step % 128;
        int parity = step % 2;
        PrivacyPolicyListener.handlePrivacyPolicyClick(this.listener, view);
        // Both counters stay within 0 to 127. From the start, successive clicks set checkpoint to
        // 88, 0 and 40, and sequence to 41, 81 and 121.
        int next = checkpoint + 81;
        sequence = next % 128;
        int nextParity = next % 2;
    }
}
