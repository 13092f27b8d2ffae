/*
 * Adapts a ShareInviteFragmentDelegate to View.OnClickListener: a click passes the delegate stored
 * by the constructor, together with the clicked view, to the static
 * ShareInviteFragmentDelegate.onShareTapped.
 */
package com.calmevan.digital.details.share;

import android.view.View;

import app.ShareInviteFragmentDelegate;

public final class ShareInviteFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int tickState = 1;
    private static int tickBase = 0;
    /**
     * Final and assigned only in the constructor, so this listener always forwards to the same
     * delegate instance.
     */
    public final ShareInviteFragmentDelegate delegate;

    @Override
    public final void onClick(View view) {
        // Obfuscation counters; the throwing branch is never taken.
        int zero = 2 % 2;
        int step = tickBase + 43;
        tickState = step % 128;
        if (step % 2 == 0) {
            ShareInviteFragmentDelegate.onShareTapped(this.delegate, view);
            ((Object) null).hashCode();
            throw null;
        }
        // The call here is identical to the one inside the parity branch above, with the same
        // delegate and view.
        ShareInviteFragmentDelegate.onShareTapped(this.delegate, view);
        int nextStep = tickState + 23;
        tickBase = nextStep % 128;
        int parity = nextStep % 2;
    }

    public ShareInviteFragmentDelegate$$ExternalSyntheticLambda0(ShareInviteFragmentDelegate delegate) {
        this.delegate = delegate;
    }
}
