/*
 * Passes a click, together with the ConsentModalViewHolder given at construction, to
 * ConsentModalViewHolder.handleFirstClick.
 */
package com.calmevan.challenges.platform.digital.consentmodal;

import android.view.View;

import o.ConsentModalViewHolder;

public final class ChallengeConsentModalFirstClickListener implements View.OnClickListener {
    // Obfuscation counters; the failing branch below is never reached.
    private static int seed = 1;
    private static int state;
    public final ConsentModalViewHolder viewHolder;

    public ChallengeConsentModalFirstClickListener(ConsentModalViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        // Seed is not changed anywhere in this class, so it stays at 1. The sum is therefore 78,
        // which is even, and the else branch handles the click.
        int sum = seed + 77;
        state = sum % 128;
        if (sum % 2 != 0) {
            ConsentModalViewHolder.handleFirstClick(this.viewHolder, v);
            int quotient = 10 / 0;
        } else {
            ConsentModalViewHolder.handleFirstClick(this.viewHolder, v);
        }
    }
}
