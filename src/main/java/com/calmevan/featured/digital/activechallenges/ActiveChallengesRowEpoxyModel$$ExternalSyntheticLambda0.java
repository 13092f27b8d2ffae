/*
 * Wraps a RowClickAction as an Android click listener that forwards each click and its view to
 * RowClickAction.perform.
 */
package com.calmevan.featured.digital.activechallenges;

import android.view.View;

import shared.RowClickAction;

public final class ActiveChallengesRowEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int state;
    private static int seed = 1;
    public final RowClickAction rowClickAction;

    public ActiveChallengesRowEpoxyModel$$ExternalSyntheticLambda0(RowClickAction rowClickAction) {
        this.rowClickAction = rowClickAction;
    }

    @Override
    public final void onClick(View view) {
        // Opaque counter bookkeeping; the odd branch faults at runtime.
        int before = seed + 43;
        state = before % 128;
        RowClickAction.perform(this.rowClickAction, view);
        // seed is never written in this class, so after is always 1+69 = 70 and state ends at 70.
        int after = seed + 69;
        state = after % 128;
        // Because 70 is even, this condition is never true.
        if (after % 2 != 0) {
            int fault = 67 / 0;
        }
    }
}
