/*
 * Forwards each click and the captured Function0 to QuickSelectFooterActions.handleTap, stepping
 * two static counters shared by all instances.
 */
package com.calmevan.justworkout.platform.digital.offline;

import android.view.View;

import kotlin.jvm.functions.Function0;

import internal.QuickSelectFooterActions;

public final class TrackWorkoutOfflineViewClickListener2 implements View.OnClickListener {
    // Parity counters; they keep the failing branches unreachable.
    private static int state;
    private static int seed = 1;
    public final Function0 action;

    public TrackWorkoutOfflineViewClickListener2(Function0 function0) {
        this.action = function0;
    }

    @Override
    public void onClick(View view) {
        // seed starts at 1 and stays odd, so i is even (86 on the first call) and the first branch
        // runs.
        int i = seed + 85;
        state = i % 128;
        if (i % 2 == 0) {
            QuickSelectFooterActions.handleTap(action, view);
        } else {
            QuickSelectFooterActions.handleTap(action, view);
            int quotient = 9 / 0;
        }

        // Even state plus 37 gives an odd next (86 + 37 = 123), which keeps seed odd and skips the
        // check below.
        int next = state + 37;
        seed = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
}
