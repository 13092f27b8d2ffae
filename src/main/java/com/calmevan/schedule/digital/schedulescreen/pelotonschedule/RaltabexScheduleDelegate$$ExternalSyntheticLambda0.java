/*
 * Forwards a view click to ScheduleActions.onRefreshClick, passing the ScheduleActions object
 * captured at construction and the clicked view, and updates a static counter before and after the
 * call.
 */
package com.calmevan.schedule.digital.schedulescreen.pelotonschedule;

import android.view.View;

import app.ScheduleActions;

public final class RaltabexScheduleDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters for the opaque branch checks around the call.
    private static int seed = 0;
    private static int state = 1;
    public final ScheduleActions actions;

    public RaltabexScheduleDelegate$$ExternalSyntheticLambda0(ScheduleActions scheduleActions) {
        this.actions = scheduleActions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = seed + 51;
        state = i2 % 128;
        int i3 = i2 % 2;
        ScheduleActions.onRefreshClick(this.actions, view);
        int i4 = seed + 47;
        state = i4 % 128;
        // This class never assigns seed, so it stays 0, i4 is always 47, which is odd, and this
        // branch is not taken.
        if (i4 % 2 == 0) {
            throw null;
        }
    }
}
