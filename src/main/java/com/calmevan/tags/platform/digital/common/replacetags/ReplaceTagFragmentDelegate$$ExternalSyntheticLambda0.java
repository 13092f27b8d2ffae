/*
 * Click listener that passes its ReplaceTagDelegate and the clicked view to
 * ReplaceTagDelegate.onRetryClick.
 */
package com.calmevan.tags.platform.digital.common.replacetags;

import android.view.View;

import app.ReplaceTagDelegate;

public final class ReplaceTagFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int counter = 1;
    private static int shadowCounter;
    public final ReplaceTagDelegate target;

    public ReplaceTagFragmentDelegate$$ExternalSyntheticLambda0(ReplaceTagDelegate target) {
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Obfuscation counters; with these start values the trap branch is never taken.
        int zero = 2 % 2;
        int next = shadowCounter + 13;
        counter = next % 128;
        int parity = next % 2;
        ReplaceTagDelegate.onRetryClick(this.target, view);
        // counter was just set from an odd next (first click 0+13=13), so after is even
        // (13+29=42), the check below fails, and shadowCounter stays even for the next click.
        int after = counter + 29;
        shadowCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 91 / 0;
        }
    }
}
