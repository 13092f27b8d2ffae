/*
 * Forwards a View click to ScheduledClassesRowListeners.onClickDispatched with the captured
 * callback and ScheduleItem. The second counter check reads the flowState written by the first, so
 * each click feeds one counter from the other.
 */
package com.calmevan.featured.digital.scheduledclasses;

import android.view.View;

import com.calmevan.schedule.core.common.dto.ScheduleItem;

import kotlin.jvm.functions.Function1;

import app.ScheduledClassesRowListeners;

public final /* synthetic */ class ScheduledClassesRowEpoxyModelKt$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Counters that drive the opaque branches below.
    private static int flowCounter;
    private static int flowState = 1;
    public final /* synthetic */ Function1 callback;
    public final /* synthetic */ ScheduleItem item;

    public /* synthetic */ ScheduledClassesRowEpoxyModelKt$$ExternalSyntheticLambda1(Function1 callback, ScheduleItem item) {
        this.callback = callback;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        int step = flowCounter + 29;
        flowState = step % 128;
        // With flowCounter at 0, step is 29, which is odd, so this branch is skipped and flowState
        // becomes 29.
        if (step % 2 == 0) {
            ScheduledClassesRowListeners.onClickDispatched(callback, item, view);
            ((Object) null).hashCode();
            throw null;
        }
        ScheduledClassesRowListeners.onClickDispatched(callback, item, view);
        // Continuing the trace, 29 + 99 = 128, so flowCounter is set back to 0 and nextStep is
        // even, which skips the check below; the next click starts from the same values.
        int nextStep = flowState + 99;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
