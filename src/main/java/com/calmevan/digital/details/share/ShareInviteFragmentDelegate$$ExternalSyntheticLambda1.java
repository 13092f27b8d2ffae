/*
 * Adapts a ShareInviteFragmentDelegate to View.OnClickListener, sending the stored delegate and
 * the clicked view to the static ShareInviteFragmentDelegate.onCancelTapped.
 */
package com.calmevan.digital.details.share;

import android.view.View;

import app.ShareInviteFragmentDelegate;

public final class ShareInviteFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int tickState = 0;
    private static int tickBase = 1;
    /**
     * Set once by the constructor; a null delegate would be passed through unchanged to
     * onCancelTapped.
     */
    public final ShareInviteFragmentDelegate delegate;

    @Override
    public final void onClick(View view) {
        // Obfuscation counters; the throwing branch is never taken.
        int zero = 2 % 2;
        int step = tickBase + 123;
        tickState = step % 128;
        int parity = step % 2;
        // The delegate is the explicit first argument because onCancelTapped is static.
        ShareInviteFragmentDelegate.onCancelTapped(this.delegate, view);
        if (parity != 0) {
            throw null;
        }
    }

    public ShareInviteFragmentDelegate$$ExternalSyntheticLambda1(ShareInviteFragmentDelegate delegate) {
        this.delegate = delegate;
    }
}
