/*
 * Sends each click with the Function0 given at construction to
 * QuickSelectFooterActions.handleClick, advancing shared static counters.
 */
package com.calmevan.justworkout.platform.digital.quickselect;

import android.view.View;

import kotlin.jvm.functions.Function0;

import internal.QuickSelectFooterActions;

public final class FitnessDisciplineQuickSelectFooterClickListener1 implements View.OnClickListener {
    // Parity counters; they keep the failing branch unreachable.
    private static int state;
    private static int seed = 1;
    public final Function0 action;

    public FitnessDisciplineQuickSelectFooterClickListener1(Function0 function0) {
        this.action = function0;
    }

    @Override
    public void onClick(View view) {
        // seed starts at 1 and stays odd, so i is even, e.g. 1 + 119 = 120, and the first branch
        // runs; even state plus 51 then gives an odd seed again (120 + 51 = 171, which becomes
        // 43).
        int i = seed + 119;
        state = i % 128;
        if (i % 2 == 0) {
            QuickSelectFooterActions.handleClick(this.action, view);
        } else {
            QuickSelectFooterActions.handleClick(this.action, view);
            int quotient = 54 / 0;
        }

        int next = state + 51;
        seed = next % 128;
    }
}
