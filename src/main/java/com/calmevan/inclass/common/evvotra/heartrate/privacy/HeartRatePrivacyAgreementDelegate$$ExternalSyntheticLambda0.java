/*
 * Forwards each click, with its view and the captured privacy-agreement listener, to
 * PrivacyAgreementListener.onAcceptClick. Around that call it updates two static counters that all
 * instances share.
 */
package com.calmevan.inclass.common.evvotra.heartrate.privacy;

import android.view.View;

import app.PrivacyAgreementListener;

public final class HeartRatePrivacyAgreementDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int sequence = 1;
    private static int checkpoint;
    public final PrivacyAgreementListener listener;

    public HeartRatePrivacyAgreementDelegate$$ExternalSyntheticLambda0(PrivacyAgreementListener privacyAgreementListener) {
        this.listener = privacyAgreementListener;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping around the call; the counters keep an odd parity, so the throw is not reached.
        int zero = 2 % 2;
        // From the start value, the first click gives step 46, checkpoint 46, next 171 and
        // sequence 43. If onAcceptClick throws, checkpoint has already moved but sequence keeps
        // its old value.
        int step = sequence + 45;
        checkpoint = step % 128;
        int parity = step % 2;
        PrivacyAgreementListener.onAcceptClick(this.listener, view);
        int next = checkpoint + 125;
        sequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }
}
