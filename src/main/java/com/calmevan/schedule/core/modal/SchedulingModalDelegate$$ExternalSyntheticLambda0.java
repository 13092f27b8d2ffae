/*
 * Click listener that forwards the tapped view and the ModalTarget captured at construction to
 * ModalTarget.handleClick. It chooses one of two branches from static counters shared by all
 * instances.
 */
package com.calmevan.schedule.core.modal;

import android.view.View;

import shared.ModalTarget;

public final class SchedulingModalDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that select the branch taken in onClick
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    public final ModalTarget f$0;

    public SchedulingModalDelegate$$ExternalSyntheticLambda0(ModalTarget modalTarget) {
        this.f$0 = modalTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // This method only reads primaryCounter, so i = 1 + 25 = 26, which is even. The else
        // branch then runs the dispatch, and secondaryCounter becomes 26.
        int i = primaryCounter + 25;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            ModalTarget.handleClick(this.f$0, view);
            int i1 = 50 / 0;
        } else {
            ModalTarget.handleClick(this.f$0, view);
        }
        // Likewise i2 = 1 + 67 = 68, which is even, so the check below is false and
        // secondaryCounter ends at 68.
        int i2 = primaryCounter + 67;
        secondaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
