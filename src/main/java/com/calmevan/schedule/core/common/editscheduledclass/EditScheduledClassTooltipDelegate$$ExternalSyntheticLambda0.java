/*
 * Click listener that hands the stored Function0 action, the tooltip delegate and the clicked view
 * to EditScheduledClassTooltipDelegate.invokeClickHandler.
 */
package com.calmevan.schedule.core.common.editscheduledclass;

import android.view.View;

import kotlin.jvm.functions.Function0;

import internal.EditScheduledClassTooltipDelegate;

public final class EditScheduledClassTooltipDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters updated on every click
    private static int seqB = 1;
    private static int seqA;
    /**
     * A Kotlin no-argument function supplied by whoever creates this listener. It is stored as
     * given and only passed along.
     */
    public final Function0 action;
    public final EditScheduledClassTooltipDelegate delegate;

    public EditScheduledClassTooltipDelegate$$ExternalSyntheticLambda0(Function0 action, EditScheduledClassTooltipDelegate delegate) {
        this.action = action;
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // seqA is only read here, so seqB always ends as (seqA + 5) % 128. With the initial seqA
        // of 0 that is 5, an odd value that skips the next branch.
        int i2 = seqA + 5;
        seqB = i2 % 128;
        if (i2 % 2 == 0) {
            EditScheduledClassTooltipDelegate.invokeClickHandler(this.action, this.delegate, view);
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        EditScheduledClassTooltipDelegate.invokeClickHandler(this.action, this.delegate, view);
    }
}
