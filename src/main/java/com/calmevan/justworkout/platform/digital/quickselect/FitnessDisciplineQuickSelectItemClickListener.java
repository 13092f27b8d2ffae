/*
 * Passes each click and the QuickSelectItemActions captured at construction to
 * QuickSelectItemActions.handleClick.
 */
package com.calmevan.justworkout.platform.digital.quickselect;

import android.view.View;

import internal.QuickSelectItemActions;

public final class FitnessDisciplineQuickSelectItemClickListener implements View.OnClickListener {
    // Parity counters; they keep the failing branch unreachable.
    private static int state;
    private static int seed = 1;
    /**
     * Assigned once in the constructor; each click reuses it.
     */
    public final QuickSelectItemActions action;

    public FitnessDisciplineQuickSelectItemClickListener(QuickSelectItemActions quickSelectItemActions) {
        this.action = quickSelectItemActions;
    }

    @Override
    public void onClick(View view) {
        // seed is only read, so it stays 1 and i is 84 on each call; 84 is even, which selects the
        // else branch.
        int i = seed + 83;
        state = i % 128;
        if (i % 2 != 0) {
            QuickSelectItemActions.handleClick(this.action, view);
            int quotient = 12 / 0;
        } else {
            QuickSelectItemActions.handleClick(this.action, view);
        }
    }
}
