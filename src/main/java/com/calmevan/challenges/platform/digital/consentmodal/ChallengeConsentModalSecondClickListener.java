/*
 * Forwards a click to ConsentModalViewHolder.handleSecondClick with the view holder supplied at
 * construction and the clicked view.
 */
package com.calmevan.challenges.platform.digital.consentmodal;

import android.view.View;

import o.ConsentModalViewHolder;

public final class ChallengeConsentModalSecondClickListener implements View.OnClickListener {
    // Obfuscation counters; they have no effect on the click.
    private static int seed = 1;
    private static int state;
    public final ConsentModalViewHolder viewHolder;

    public ChallengeConsentModalSecondClickListener(ConsentModalViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        // Each click sets state from seed and then seed from state: starting at seed 1, state
        // becomes 110 and seed becomes 115, so later clicks see different counter values.
        int first = seed + 109;
        state = first % 128;
        int firstParity = first % 2;
        ConsentModalViewHolder.handleSecondClick(this.viewHolder, v);
        int second = state + 5;
        seed = second % 128;
        int secondParity = second % 2;
    }
}
