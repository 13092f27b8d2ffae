/*
 * Adapts a ScheduledClassDetailsDelegate to View.OnClickListener: the constructor stores the
 * delegate, and a click hands that delegate and the clicked view to the static
 * ScheduledClassDetailsDelegate.scheduleRefresh.
 */
package com.calmevan.digital.details;

import android.view.View;

import app.ScheduledClassDetailsDelegate;

public final class ScheduledClassDetailsDelegateDigital$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int tickState = 1;
    private static int tickBase = 0;
    /**
     * Final and set only by the constructor, so every click from this listener targets the same
     * delegate; a null delegate is forwarded as null.
     */
    public final ScheduledClassDetailsDelegate delegate;

    @Override
    public final void onClick(View view) {
        // Obfuscation counters; the throwing branch is never taken.
        int zero = 2 % 2;
        int step = tickState + 65;
        tickBase = step % 128;
        int parity = step % 2;
        // The delegate goes in as an explicit first argument because scheduleRefresh is static.
        ScheduledClassDetailsDelegate.scheduleRefresh(this.delegate, view);
        int nextStep = tickState + 15;
        tickBase = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 95 / 0;
        }
    }

    public ScheduledClassDetailsDelegateDigital$$ExternalSyntheticLambda1(ScheduledClassDetailsDelegate delegate) {
        this.delegate = delegate;
    }
}
