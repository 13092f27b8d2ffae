/*
 * Click listener that keeps one AddToCalendarClickHandler and sends every click, with its View, to
 * the handler's static notifyClick. Static counters are refreshed around the call. baseCount is
 * never written, so every click computes the same values.
 */
package com.calmevan.schedule.digital.common.statusbutton.addtocalendar;

import android.view.View;

import shared.AddToCalendarClickHandler;

public final class ScheduledClassStatusWithAddToCalendarButtonDelegateLarge$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int baseCount = 1;
    private static int lastCount;
    public final AddToCalendarClickHandler f$0;

    public ScheduledClassStatusWithAddToCalendarButtonDelegateLarge$$ExternalSyntheticLambda0(AddToCalendarClickHandler clickHandler) {
        this.f$0 = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        // Rolling counter checks; with these start values the throwing branches are never taken.
        int unused = 2 % 2;
        // baseCount starts at 1, so step is 70 and lastCount becomes 70. The even value skips the
        // first branch. Later, next is 68, which is also even.
        int step = baseCount + 69;
        lastCount = step % 128;
        if (step % 2 != 0) {
            AddToCalendarClickHandler.notifyClick(this.f$0, view);
            ((Object) null).hashCode();
            throw null;
        }
        AddToCalendarClickHandler.notifyClick(this.f$0, view);
        int next = baseCount + 67;
        lastCount = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
}
