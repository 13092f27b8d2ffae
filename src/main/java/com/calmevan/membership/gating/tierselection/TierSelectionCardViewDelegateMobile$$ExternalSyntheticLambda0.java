/*
 * Passes the stored Function0 and the clicked view to TierCardClickHandler.bindClickListener, and
 * updates two static counters before and after the call.
 */
package com.calmevan.membership.gating.tierselection;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.TierCardClickHandler;

public final class TierSelectionCardViewDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters updated around each click.
    private static int counter = 1;
    private static int mirrorCounter;
    public final Function0 action;

    public TierSelectionCardViewDelegateMobile$$ExternalSyntheticLambda0(Function0 action) {
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        // From the start values next is 9 and after is 20; each later click adds 20 to
        // mirrorCounter modulo 128, giving 40, then 60.
        int next = mirrorCounter + 9;
        counter = next % 128;
        int parity = next % 2;
        TierCardClickHandler.bindClickListener(this.action, view);
        int after = counter + 11;
        mirrorCounter = after % 128;
        int afterParity = after % 2;
    }
}
