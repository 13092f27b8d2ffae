/*
 * Adapts a Kotlin Function0 callback to View.OnClickListener: on a click the stored callback and
 * the clicked view go to the static ShareInviteTooltipDelegate.onCancelButtonClick, with no
 * delegate instance involved.
 */
package com.calmevan.digital.details.share;

import android.view.View;

import kotlin.jvm.functions.Function0;

import app.ShareInviteTooltipDelegate;

public final class ShareInviteTooltipDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int tickState = 1;
    private static int tickBase = 0;
    /**
     * Kotlin's no-argument function type; unlike the other listeners, this one keeps only this
     * callback and no ShareInviteTooltipDelegate.
     */
    public final Function0 callback;

    @Override
    public final void onClick(View view) {
        // Obfuscation counters; the throwing branches are never taken.
        int zero = 2 % 2;
        int step = tickState + 17;
        tickBase = step % 128;
        if (step % 2 != 0) {
            ShareInviteTooltipDelegate.onCancelButtonClick(this.callback, view);
            int trap = 67 / 0;
        } else {
            // Both branches of the parity test make the same call with the same callback and view.
            ShareInviteTooltipDelegate.onCancelButtonClick(this.callback, view);
        }
        int nextStep = tickBase + 91;
        tickState = nextStep % 128;
        if (nextStep % 2 == 0) {
            int nextTrap = 40 / 0;
        }
    }

    public ShareInviteTooltipDelegate$$ExternalSyntheticLambda1(Function0 callback) {
        this.callback = callback;
    }
}
