/*
 * Passes the clicked view and the stored TermSheetTvDelegate to onMonthlyTermClick once per click,
 * then advances two static counters, each of which writes the other.
 */
package com.calmevan.membership.gating.terms;

import android.view.View;

import shared.TermSheetTvDelegate;

public final class TermSelectionSheetFragmentDelegateTv$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Counters updated around each click; their parity guards the throwing branches.
    private static int counter = 1;
    private static int mirrorCounter;
    public final TermSheetTvDelegate delegate;

    public TermSelectionSheetFragmentDelegateTv$$ExternalSyntheticLambda1(TermSheetTvDelegate passwordStep) {
        this.delegate = passwordStep;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        // On the first click next is 88 and after is 103; an odd counter plus 87 is even, and that
        // plus 15 is odd (% 128 keeps parity), so every click takes the lower path.
        int next = counter + 87;
        mirrorCounter = next % 128;
        if (next % 2 != 0) {
            TermSheetTvDelegate.onMonthlyTermClick(this.delegate, view);
            throw null;
        }
        TermSheetTvDelegate.onMonthlyTermClick(this.delegate, view);
        int after = mirrorCounter + 15;
        counter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }
}
