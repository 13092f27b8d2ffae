/*
 * Adapts a TimerArcDelegate to View.OnClickListener: every click is handed with its view to the
 * static TimerArcDelegate.onPrimaryClick along with the delegate from the constructor.
 */
package com.calmevan.ui.digital.timer;

import android.view.View;

import app.TimerArcDelegate;

public final class TimerArcDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Opaque-predicate counters that steer the branches in onClick.
    private static int flowCounter = 1;
    private static int flowState;
    public final TimerArcDelegate f$0;

    public TimerArcDelegate$$ExternalSyntheticLambda0(TimerArcDelegate listener) {
        this.f$0 = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // flowCounter is only read in this class, so step is always 1 + 41 = 42; 42 is even, so
        // control goes to the else branch.
        int step = flowCounter + 41;
        flowState = step % 128;
        if (step % 2 != 0) {
            TimerArcDelegate.onPrimaryClick(this.f$0, view);
            int i = 30 / 0;
        } else {
            TimerArcDelegate.onPrimaryClick(this.f$0, view);
        }
    }
}
