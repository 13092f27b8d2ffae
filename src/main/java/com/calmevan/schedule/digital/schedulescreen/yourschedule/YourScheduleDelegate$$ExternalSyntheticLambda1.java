/*
 * Routes a view click to YourScheduleActions.onErrorClick, passing the captured actions object and
 * the clicked view.
 */
package com.calmevan.schedule.digital.schedulescreen.yourschedule;

import android.view.View;

import app.YourScheduleActions;

public final class YourScheduleDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Counters for the opaque branch checks around the call.
    private static int seed;
    private static int state = 1;
    public final YourScheduleActions actions;

    public YourScheduleDelegate$$ExternalSyntheticLambda1(YourScheduleActions yourScheduleActions) {
        this.actions = yourScheduleActions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = seed + 47;
        state = i2 % 128;
        int i3 = i2 % 2;
        YourScheduleActions.onErrorClick(this.actions, view);
        // With seed fixed at 0, i2 is 47 and i3 is 1, so the division below is not reached.
        if (i3 == 0) {
            int i4 = 24 / 0;
        }
    }
}
