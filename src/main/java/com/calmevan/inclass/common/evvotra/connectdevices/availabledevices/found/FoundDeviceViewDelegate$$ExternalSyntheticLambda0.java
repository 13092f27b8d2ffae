/*
 * Click listener that wraps a Kotlin Function0 and passes it, together with the clicked view, to
 * the static notifyClick method on each click.
 */
package com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.found;

import android.view.View;

import kotlin.jvm.functions.Function0;

import app.FoundDeviceViewDelegate;

public final class FoundDeviceViewDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    /**
     * This class never invokes the function itself; it only hands it to notifyClick.
     */
    public final Function0 action;

    // Counters stepped on every click
    private static int state = 1;
    private static int nextState = 0;

    public FoundDeviceViewDelegate$$ExternalSyntheticLambda0(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // nextState is never assigned in this class, so step is always 93 and state is always set
        // to 93.
        int step = nextState + 93;
        state = step % 128;
        int stepParity = step % 2;
        FoundDeviceViewDelegate.notifyClick(this.action, view);
        if (stepParity == 0) {
            int quotient = 89 / 0;
        }
    }
}
