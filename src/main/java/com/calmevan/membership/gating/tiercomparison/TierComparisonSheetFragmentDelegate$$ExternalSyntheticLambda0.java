/*
 * Packs the stored TierComparisonSheetDelegate and the clicked view into an Object array for
 * TierComparisonSheetDelegate.dispatch, together with two fixed ints and the current millisecond
 * time narrowed to int.
 */
package com.calmevan.membership.gating.tiercomparison;

import android.view.View;

import shared.TierComparisonSheetDelegate;

public final class TierComparisonSheetFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters updated around each click; their parity guards the throwing branch.
    private static int mirrorCounter;
    private static int counter = 1;
    public final TierComparisonSheetDelegate delegate;

    public TierComparisonSheetFragmentDelegate$$ExternalSyntheticLambda0(TierComparisonSheetDelegate tierComparisonSheetFragmentDelegate) {
        this.delegate = tierComparisonSheetFragmentDelegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        // mirrorCounter is only read in this class and stays 0, so next is always 29, counter
        // becomes 29, and the odd value skips the first branch.
        int next = mirrorCounter + 29;
        counter = next % 128;
        if (next % 2 == 0) {
            TierComparisonSheetDelegate.dispatch(new Object[]{this.delegate, view}, -1405345315, 1405345316,
                    (int) System.currentTimeMillis());
            throw null;
        }
        TierComparisonSheetDelegate.dispatch(new Object[]{this.delegate, view}, -1405345315, 1405345316,
                (int) System.currentTimeMillis());
        // mirrorCounter is still 0, so counter is left at 111 after every click.
        int after = mirrorCounter + 111;
        counter = after % 128;
        int afterParity = after % 2;
    }
}
