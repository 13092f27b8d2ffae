/*
 * Forwards each click, with the clicked view and the stored Function0, to
 * TermChipClickHandler.setClickAction, and updates static counters that all instances of the class
 * share.
 */
package com.calmevan.membership.gating.terms;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.TermChipClickHandler;

public final class TermSelectionChipViewDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters updated around each click; their parity guards the throwing branches.
    private static int counter = 1;
    private static int mirrorCounter;
    public final Function0 action;

    public TermSelectionChipViewDelegate$$ExternalSyntheticLambda0(Function0 action) {
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        // counter is only read here and stays 1, so next is 82, mirrorCounter becomes 82, and
        // parity is 0 on every click.
        int next = counter + 81;
        mirrorCounter = next % 128;
        int parity = next % 2;
        TermChipClickHandler.setClickAction(this.action, view);
        if (parity != 0) {
            throw null;
        }
    }
}
