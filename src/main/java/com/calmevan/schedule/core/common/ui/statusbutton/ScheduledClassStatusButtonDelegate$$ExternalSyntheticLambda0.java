/*
 * Click listener holding a StatusButtonState. On each click it passes that state and the clicked
 * view to ScheduledClassStatusButtonDelegate.onRenderFrameStarted.
 */
package com.calmevan.schedule.core.common.ui.statusbutton;

import android.view.View;

import internal.ScheduledClassStatusButtonDelegate;
import internal.StatusButtonState;

public final class ScheduledClassStatusButtonDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters updated on every click
    private static int seqA;
    private static int seqB = 1;
    public final StatusButtonState state;

    public ScheduledClassStatusButtonDelegate$$ExternalSyntheticLambda0(StatusButtonState state) {
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // seqA is never written in this class, so seqB ends as (seqA + 97) % 128. From the initial
        // seqA of 0 that is 97.
        int i2 = seqA + 57;
        seqB = i2 % 128;
        int i3 = i2 % 2;
        ScheduledClassStatusButtonDelegate.onRenderFrameStarted(this.state, view);
        int i4 = seqA + 97;
        seqB = i4 % 128;
        int i5 = i4 % 2;
    }
}
