/*
 * Forwards each click, with the captured delegate, to
 * FullscreenVideoPlayerFragmentDelegate.onCloseClick.
 */
package com.calmevan.fullscreenplayer;

import android.view.View;

import app.FullscreenVideoPlayerFragmentDelegate;

public final class FullscreenVideoPlayerFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that only feed opaque branch conditions.
    private static int branchState;
    private static int branchSeed = 1;
    /**
     * Delegate handed to onCloseClick; assigned only in the constructor.
     */
    public final FullscreenVideoPlayerFragmentDelegate delegate;

    public FullscreenVideoPlayerFragmentDelegate$$ExternalSyntheticLambda0(FullscreenVideoPlayerFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // branchSeed stays 1, so step is always 116 and parity is 0; the handler runs once and the
        // parity != 0 branch is skipped.
        int step = branchSeed + 115;
        branchState = step % 128;
        int parity = step % 2;
        FullscreenVideoPlayerFragmentDelegate.onCloseClick(this.delegate, view);
        if (parity != 0) {
            int crash = 47 / 0;
        }
    }
}
