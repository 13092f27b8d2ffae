/*
 * Adapts a ScheduledClassDetailsDelegate to View.OnClickListener, so that a click passes the
 * stored delegate and the clicked view to the static
 * ScheduledClassDetailsDelegate.onHeaderRefresh.
 */
package com.calmevan.digital.details;

import android.view.View;

import app.ScheduledClassDetailsDelegate;

public final class ScheduledClassDetailsDelegateDigital$$ExternalSyntheticLambda3 implements View.OnClickListener {
    private static int tickBase = 0;
    private static int tickState = 1;
    /**
     * Assigned once in the constructor and never reassigned, so one listener instance always
     * refreshes the same delegate.
     */
    public final ScheduledClassDetailsDelegate delegate;

    @Override
    public final void onClick(View view) {
        // Obfuscation counters; the throwing branch is never taken.
        int zero = 2 % 2;
        int step = tickBase + 15;
        tickState = step % 128;
        int parity = step % 2;
        // The static call takes its target explicitly, which is why the stored delegate is the
        // first argument.
        ScheduledClassDetailsDelegate.onHeaderRefresh(this.delegate, view);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public ScheduledClassDetailsDelegateDigital$$ExternalSyntheticLambda3(ScheduledClassDetailsDelegate delegate) {
        this.delegate = delegate;
    }
}
