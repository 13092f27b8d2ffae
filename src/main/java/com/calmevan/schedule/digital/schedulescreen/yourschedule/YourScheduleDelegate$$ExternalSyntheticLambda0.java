/*
 * Routes a view click to YourScheduleActions.onEmptyStateClick, passing the captured actions
 * object and the clicked view.
 */
package com.calmevan.schedule.digital.schedulescreen.yourschedule;

import android.view.View;

import app.YourScheduleActions;

public final class YourScheduleDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters for the opaque branch checks around the call.
    private static int seed;
    private static int state = 1;
    public final YourScheduleActions actions;

    public YourScheduleDelegate$$ExternalSyntheticLambda0(YourScheduleActions yourScheduleActions) {
        this.actions = yourScheduleActions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // This class never assigns seed, so it stays at its default of 0. The state field becomes
        // 123 here and 13 after the call.
        int i2 = seed + 123;
        state = i2 % 128;
        int i3 = i2 % 2;
        YourScheduleActions.onEmptyStateClick(this.actions, view);
        int i4 = seed + 13;
        state = i4 % 128;
        int i5 = i4 % 2;
    }
}
