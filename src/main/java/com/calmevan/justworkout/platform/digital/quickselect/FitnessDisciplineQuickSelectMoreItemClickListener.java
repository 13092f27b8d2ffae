/*
 * Hands each click and the captured QuickSelectMoreItemActions to
 * QuickSelectMoreItemActions.handleClick.
 */
package com.calmevan.justworkout.platform.digital.quickselect;

import android.view.View;

import internal.QuickSelectMoreItemActions;

public final class FitnessDisciplineQuickSelectMoreItemClickListener implements View.OnClickListener {
    // Parity counters; they keep the failing branch unreachable.
    private static int state = 1;
    private static int seed;
    public final QuickSelectMoreItemActions action;

    public FitnessDisciplineQuickSelectMoreItemClickListener(QuickSelectMoreItemActions quickSelectMoreItemActions) {
        this.action = quickSelectMoreItemActions;
    }

    @Override
    public void onClick(View view) {
        // seed is never assigned and stays 0, so i is 77 each time; 77 is odd, so the else branch
        // runs.
        int i = seed + 77;
        state = i % 128;
        if (i % 2 == 0) {
            QuickSelectMoreItemActions.handleClick(this.action, view);
            int quotient = 7 / 0;
        } else {
            QuickSelectMoreItemActions.handleClick(this.action, view);
        }
        // Overwrites state with 97 after the call; nothing in this file reads it.
        int next = seed + 97;
        state = next % 128;
    }
}
