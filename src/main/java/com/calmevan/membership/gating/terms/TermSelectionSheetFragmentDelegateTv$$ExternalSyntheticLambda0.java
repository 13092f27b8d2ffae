/*
 * Forwards each click, with the clicked view and the stored TermSheetTvDelegate, to the static
 * onYearlyTermClick, and updates static counters that all instances of the class share.
 */
package com.calmevan.membership.gating.terms;

import android.view.View;

import shared.TermSheetTvDelegate;

public final class TermSelectionSheetFragmentDelegateTv$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters updated around each click; their parity guards the failing branches.
    private static int counter = 1;
    private static int mirrorCounter;
    public final TermSheetTvDelegate delegate;

    public TermSelectionSheetFragmentDelegateTv$$ExternalSyntheticLambda0(TermSheetTvDelegate passwordStep) {
        this.delegate = passwordStep;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        // counter is never written in this class and stays 1, so next is 84, mirrorCounter is 84,
        // and parity 0 skips the division branch.
        int next = counter + 83;
        mirrorCounter = next % 128;
        int parity = next % 2;
        TermSheetTvDelegate.onYearlyTermClick(this.delegate, view);
        if (parity != 0) {
            int fault = 13 / 0;
        }
    }
}
