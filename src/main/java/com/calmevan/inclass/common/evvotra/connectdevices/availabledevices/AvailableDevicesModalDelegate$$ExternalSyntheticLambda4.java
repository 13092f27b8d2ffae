/*
 * Click listener that holds one AvailableDevicesModalDelegate. On each click it calls the static
 * dispatch method with an Object array made of the delegate and the view, two fixed int arguments,
 * and the current time. Static counters are stepped before and after.
 */
package com.calmevan.inclass.common.evvotra.connectdevices.availabledevices;

import android.view.View;

import app.AvailableDevicesModalDelegate;

public final class AvailableDevicesModalDelegate$$ExternalSyntheticLambda4 implements View.OnClickListener {
    public final AvailableDevicesModalDelegate delegate;

    // Counters stepped on every click
    private static int nextState = 0;
    private static int state = 1;

    public AvailableDevicesModalDelegate$$ExternalSyntheticLambda4(AvailableDevicesModalDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // From the initial nextState of 0, step is 67 and state becomes 67.
        int step = nextState + 67;
        state = step % 128;
        int stepParity = step % 2;
        // The (int) cast keeps only the low 32 bits of the millisecond clock, so the last argument
        // can be any int value, including a negative one.
        AvailableDevicesModalDelegate.dispatch(new Object[]{this.delegate, view}, -1064204670, 1064204674,
                (int) System.currentTimeMillis());
        // Uses the state just written: 67 + 79 = 146, so nextState wraps to 146 % 128 = 18.
        int nextStep = state + 79;
        nextState = nextStep % 128;
        int nextStepParity = nextStep % 2;
    }
}
