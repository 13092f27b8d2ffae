/*
 * Forwards each click to ExitModalCallbacks.dispatchCall. The held callbacks and the clicked view
 * go in an Object array, along with two fixed ints and the current time cast to int.
 */
package com.calmevan.findfirstclass.exitmodal;

import android.view.View;

import shared.ExitModalCallbacks;

public final class FindFirstClassExitModalDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that pick the branch taken on each click.
    private static int seed = 1;
    private static int state;
    public final ExitModalCallbacks callbacks;

    public FindFirstClassExitModalDelegate$$ExternalSyntheticLambda0(ExitModalCallbacks exitModalCallbacks) {
        this.callbacks = exitModalCallbacks;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // seed is never reassigned in this class, so i2 is always 1 + 111 = 112. Because 112 is
        // even, the branch is skipped and the final dispatchCall runs.
        int i2 = seed + 111;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            ExitModalCallbacks.dispatchCall(new Object[]{this.callbacks, view}, 285484340, -285484340, (int) System.currentTimeMillis());
            int i3 = 83 / 0;
            return;
        }
        ExitModalCallbacks.dispatchCall(new Object[]{this.callbacks, view}, 285484340, -285484340, (int) System.currentTimeMillis());
    }
}
