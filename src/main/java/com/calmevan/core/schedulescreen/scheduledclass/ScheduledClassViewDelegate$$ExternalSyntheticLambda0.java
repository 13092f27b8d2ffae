package com.calmevan.core.schedulescreen.scheduledclass;

import android.view.View;

import common.ScheduleScreenModel;
import common.ScheduledClassClickHandler;

/**
 * Click listener that passes both the captured class and its invite to
 * ScheduledClassClickHandler.onInviteClick, class first, then invite, then view.
 */
public final /* synthetic */ class ScheduledClassViewDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters updated on every call.
    private static int flowState = 0;
    private static int flowSeed = 1;
    public final /* synthetic */ ScheduleScreenModel.Section.ScheduledClass f$0;
    public final /* synthetic */ ScheduleScreenModel.Section.ScheduledClass.Invite f$1;

    public /* synthetic */ ScheduledClassViewDelegate$$ExternalSyntheticLambda0(ScheduleScreenModel.Section.ScheduledClass scheduledClass, ScheduleScreenModel.Section.ScheduledClass.Invite invite) {
        this.f$0 = scheduledClass;
        // Both values are fixed at construction, so a click always reports this pair together.
        this.f$1 = invite;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = flowState + 21;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        ScheduledClassClickHandler.onInviteClick(this.f$0, this.f$1, view);
        int i4 = flowState + 105;
        flowSeed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 20 / 0;
        }
    }
}
