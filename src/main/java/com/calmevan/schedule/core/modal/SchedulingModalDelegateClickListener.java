package com.calmevan.schedule.core.modal;

import android.view.View;

import app.SchedulingModalClickHandler;

/**
 * Click listener that passes the clicked view and the captured handler to a static handler method
 */
public final class SchedulingModalDelegateClickListener implements View.OnClickListener {
    private static int enterCount;
    private static int exitCount;
    public final SchedulingModalClickHandler handler;

    @Override
    public final void onClick(View v) {
        // Static counter bookkeeping; an even value ends in an exception after the handler call
        int i = 2 % 2;
        // First click: i1 = 52, then i3 = 57 and enterCount = 57.
        int i1 = enterCount + 51;
        exitCount = i1 % 128;
        int i2 = i1 % 2;
        SchedulingModalClickHandler.handleClick(this.handler, v);
        int i3 = exitCount + 5;
        enterCount = i3 % 128;
        // enterCount starts odd; +51 gives an even exitCount, +5 gives an odd i3, and % 128 keeps
        // parity, so this condition is never true.
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    public SchedulingModalDelegateClickListener(SchedulingModalClickHandler handler) {
        this.handler = handler;
    }

    static {
        enterCount = 1;
        exitCount = 0;
    }
}
