/*
 * Forwards a view click to TvSheetActions.handleClick with the actions object captured at
 * construction.
 */
package com.calmevan.membership.gating.exclusive;

import android.view.View;

import sheet.TvSheetActions;

/**
 * Click listener for ContainsExclusiveOrPremiumClassSheetFragmentDelegateTv.
 */
public final class ContainsExclusiveOrPremiumClassSheetFragmentDelegateTv$$ExternalSyntheticLambda0 implements View.OnClickListener {

    // Counters that decide which of the branches below runs.
    private static int state = 1;
    private static int step;

    /**
     * Set once in the constructor; each click passes it to handleClick.
     */
    public final TvSheetActions actions;

    public ContainsExclusiveOrPremiumClassSheetFragmentDelegateTv$$ExternalSyntheticLambda0(TvSheetActions actions) {
        this.actions = actions;
    }

    @Override
    public final void onClick(View v) {
        // step is never assigned here and stays 0, so next is 99, which is odd; the ternary yields
        // 45, and the first branch makes the call and returns.
        int next = step + 99;
        state = next % 128;
        if ((next % 2 == 0 ? 98 : 45) != 98) {
            TvSheetActions.handleClick(this.actions, v);
            return;
        }
        TvSheetActions.handleClick(this.actions, v);
        ((Object) null).hashCode();
    }
}
