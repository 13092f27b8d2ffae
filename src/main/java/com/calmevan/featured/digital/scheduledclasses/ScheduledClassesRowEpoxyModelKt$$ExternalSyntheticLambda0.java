/*
 * Turns a View click into ScheduledClassesRowListeners.onClick, passing the Function1 callback and
 * ScheduleItem captured together at construction along with the clicked view. Each click advances
 * the static counters, and their parity chooses between two branches that make the same call.
 */
package com.calmevan.featured.digital.scheduledclasses;

import android.view.View;

import com.calmevan.schedule.core.common.dto.ScheduleItem;

import kotlin.jvm.functions.Function1;

import app.ScheduledClassesRowListeners;

public final /* synthetic */ class ScheduledClassesRowEpoxyModelKt$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that drive the opaque branches below.
    private static int flowState = 1;
    private static int flowCounter;
    public final /* synthetic */ Function1 callback;
    public final /* synthetic */ ScheduleItem item;

    public /* synthetic */ ScheduledClassesRowEpoxyModelKt$$ExternalSyntheticLambda0(Function1 callback, ScheduleItem item) {
        this.callback = callback;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        int step = flowCounter + 97;
        flowState = step % 128;
        int parity = step % 2;
        Function1 function = callback;
        // flowCounter starts at 0, so step is 97 and parity is 1, and the first click goes to the
        // else branch.
        if (parity == 0) {
            ScheduledClassesRowListeners.onClick(function, item, view);
            int fault = 29 / 0;
        } else {
            ScheduledClassesRowListeners.onClick(function, item, view);
        }
    }
}
