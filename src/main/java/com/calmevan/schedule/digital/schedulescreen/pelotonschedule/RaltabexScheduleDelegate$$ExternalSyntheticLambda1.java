/*
 * Forwards a view click to ScheduleActions.onScheduleCardClick, passing the actions object
 * captured in the constructor and the clicked view. The arithmetic around the call only rewrites
 * state and never branches.
 */
package com.calmevan.schedule.digital.schedulescreen.pelotonschedule;

import android.view.View;

import app.ScheduleActions;

public final class RaltabexScheduleDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Counters for the opaque branch checks around the call.
    private static int seed = 0;
    private static int state = 1;
    /**
     * This field is final, so every click passes the same actions reference.
     */
    public final ScheduleActions actions;

    public RaltabexScheduleDelegate$$ExternalSyntheticLambda1(ScheduleActions scheduleActions) {
        this.actions = scheduleActions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = seed + 3;
        state = i2 % 128;
        int i3 = i2 % 2;
        ScheduleActions.onScheduleCardClick(this.actions, view);
        int i4 = seed + 41;
        state = i4 % 128;
        int i5 = i4 % 2;
    }
}
