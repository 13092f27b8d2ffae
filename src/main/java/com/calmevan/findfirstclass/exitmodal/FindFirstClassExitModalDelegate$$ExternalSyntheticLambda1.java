/*
 * Passes each click on to ExitModalCallbacks.onExitClick with the held callbacks and the clicked
 * view. Two static counters, shared by all instances, take turns updating each other on every
 * click.
 */
package com.calmevan.findfirstclass.exitmodal;

import android.view.View;

import shared.ExitModalCallbacks;

public final class FindFirstClassExitModalDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Counters that pick the branch taken on each click.
    private static int seed = 1;
    private static int state;
    public final ExitModalCallbacks callbacks;

    public FindFirstClassExitModalDelegate$$ExternalSyntheticLambda1(ExitModalCallbacks exitModalCallbacks) {
        this.callbacks = exitModalCallbacks;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // state starts at 0 and stays even: the first click gives i2 = 75 and seed = 75, then 75 +
        // 61 = 136 gives state = 8. So i2 is always odd and only the plain call runs.
        int i2 = state + 75;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            ExitModalCallbacks.onExitClick(this.callbacks, view);
            ((Object) null).hashCode();
            throw null;
        }
        ExitModalCallbacks.onExitClick(this.callbacks, view);
        int i3 = seed + 61;
        state = i3 % 128;
        int i4 = i3 % 2;
    }
}
