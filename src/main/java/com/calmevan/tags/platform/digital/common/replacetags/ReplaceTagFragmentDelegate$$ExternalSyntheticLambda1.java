/*
 * Click listener that sends its ReplaceTagDelegate and the clicked view to
 * ReplaceTagDelegate.dispatch as an Object array, with two fixed int arguments and the current
 * time cast to int.
 */
package com.calmevan.tags.platform.digital.common.replacetags;

import android.view.View;

import app.ReplaceTagDelegate;

public final class ReplaceTagFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int counter = 1;
    private static int shadowCounter;
    public final ReplaceTagDelegate target;

    public ReplaceTagFragmentDelegate$$ExternalSyntheticLambda1(ReplaceTagDelegate target) {
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Obfuscation counters; with these start values the trap branch is never taken.
        int zero = 2 % 2;
        int next = shadowCounter + 95;
        counter = next % 128;
        int parity = next % 2;
        ReplaceTagDelegate.dispatch(new Object[]{this.target, view}, 1984661721, -1984661721, (int) System.currentTimeMillis());
        // shadowCounter is never assigned in this class and stays 0, so after is 59, odd, and the
        // check below fails; counter is overwritten from 95 to 59.
        int after = shadowCounter + 59;
        counter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }
}
