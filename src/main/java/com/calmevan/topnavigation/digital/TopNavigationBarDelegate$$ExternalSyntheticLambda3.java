/*
 * Click listener that forwards its stored Function1 callback and the clicked view to
 * ProjectionKt.handleScheduleClick on each click.
 */
package com.calmevan.topnavigation.digital;

import android.view.View;

import kotlin.jvm.functions.Function1;

import o.ProjectionKt;

public final class TopNavigationBarDelegate$$ExternalSyntheticLambda3 implements View.OnClickListener {
    // Counters for the opaque checks around the click call
    private static int lastSequence;
    private static int sequence = 1;
    public final Function1 callback;

    public TopNavigationBarDelegate$$ExternalSyntheticLambda3(Function1 callback) {
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i0 = 2 % 2;
        // lastSequence is never assigned here and stays 0, so i is 15, sequence becomes 15 and i2
        // is 1, so the division by zero is skipped.
        int i = lastSequence + 15;
        sequence = i % 128;
        int i2 = i % 2;
        ProjectionKt.handleScheduleClick(this.callback, view);
        if (i2 == 0) {
            int i3 = 63 / 0;
        }
    }
}
