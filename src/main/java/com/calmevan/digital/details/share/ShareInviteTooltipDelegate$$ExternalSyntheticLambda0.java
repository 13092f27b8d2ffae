/*
 * Adapts a ShareInviteTooltipDelegate to View.OnClickListener: a click passes the stored delegate
 * and the clicked view to the static ShareInviteTooltipDelegate.onShareButtonClick.
 */
package com.calmevan.digital.details.share;

import android.view.View;

import app.ShareInviteTooltipDelegate;

public final class ShareInviteTooltipDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int tickBase = 0;
    private static int tickState = 1;
    /**
     * Final field filled by the constructor, so each click from this instance goes to the same
     * tooltip delegate.
     */
    public final ShareInviteTooltipDelegate delegate;

    @Override
    public final void onClick(View view) {
        // Obfuscation counters; they do not affect the click.
        int zero = 2 % 2;
        int step = tickState + 33;
        tickBase = step % 128;
        int parity = step % 2;
        // Static call with the delegate supplied explicitly as its first argument, followed by the
        // clicked view.
        ShareInviteTooltipDelegate.onShareButtonClick(this.delegate, view);
        int nextStep = tickBase + 61;
        tickState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public ShareInviteTooltipDelegate$$ExternalSyntheticLambda0(ShareInviteTooltipDelegate delegate) {
        this.delegate = delegate;
    }
}
