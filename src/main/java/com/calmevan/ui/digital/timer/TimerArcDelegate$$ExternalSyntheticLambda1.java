/*
 * Adapts a TimerArcDelegate to View.OnClickListener, passing each click and its view to the static
 * TimerArcDelegate.onSecondaryClick with the stored delegate; the call runs once per click,
 * whatever the counters hold.
 */
package com.calmevan.ui.digital.timer;

import android.view.View;

import app.TimerArcDelegate;

public final class TimerArcDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Opaque-predicate counters that steer the branches in onClick.
    private static int flowCounter = 1;
    private static int flowState;
    public final TimerArcDelegate f$0;

    public TimerArcDelegate$$ExternalSyntheticLambda1(TimerArcDelegate listener) {
        this.f$0 = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // flowState is never assigned in this class, so step is 105 and next is 57, which leaves
        // flowCounter at 57 after every click.
        int step = flowState + 105;
        flowCounter = step % 128;
        int parity = step % 2;
        TimerArcDelegate.onSecondaryClick(this.f$0, view);
        int next = flowState + 57;
        flowCounter = next % 128;
        int i = next % 2;
    }
}
