/*
 * Forwards each click, with its view and the captured privacy-agreement listener, to
 * PrivacyAgreementListener.onDeclineClick, after it updates a static checkpoint counter.
 */
package com.calmevan.inclass.common.evvotra.heartrate.privacy;

import android.view.View;

import app.PrivacyAgreementListener;

public final class HeartRatePrivacyAgreementDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int checkpoint;
    private static int sequence = 1;
    public final PrivacyAgreementListener listener;

    public HeartRatePrivacyAgreementDelegate$$ExternalSyntheticLambda1(PrivacyAgreementListener privacyAgreementListener) {
        this.listener = privacyAgreementListener;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping around the call; the start value never changes, so the throw is not reached.
        int zero = 2 % 2;
        // Nothing in this class writes sequence, so every click computes step 44, stores
        // checkpoint 44 and gets parity 0.
        int step = sequence + 43;
        checkpoint = step % 128;
        int parity = step % 2;
        // The decline call runs before the parity check, so it happens on every click.
        PrivacyAgreementListener.onDeclineClick(this.listener, view);
        if (parity != 0) {
            throw null;
        }
    }
}
