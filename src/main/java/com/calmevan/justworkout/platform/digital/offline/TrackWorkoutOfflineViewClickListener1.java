/*
 * Delivers each click, together with the Function0 captured at construction, to
 * QuickSelectFooterActions.handleClick.
 */
package com.calmevan.justworkout.platform.digital.offline;

import android.view.View;

import kotlin.jvm.functions.Function0;

import internal.QuickSelectFooterActions;

public final class TrackWorkoutOfflineViewClickListener1 implements View.OnClickListener {
    // Parity counters; they keep the failing branch unreachable.
    private static int seed = 1;
    private static int state;
    public final Function0 action;

    public TrackWorkoutOfflineViewClickListener1(Function0 function0) {
        this.action = function0;
    }

    @Override
    public void onClick(View view) {
        int i = seed + 37;
        state = i % 128;
        QuickSelectFooterActions.handleClick(this.action, view);
        // state is even here because seed stays odd (it starts at 1), so next is odd, e.g. 38 +
        // 123 = 161, and the check below is false.
        int next = state + 123;
        seed = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
