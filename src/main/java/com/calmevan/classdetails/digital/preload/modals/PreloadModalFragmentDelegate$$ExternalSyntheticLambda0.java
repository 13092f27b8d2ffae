package com.calmevan.classdetails.digital.preload.modals;

import android.view.View;

import app.PreloadModalHandler;

public final class PreloadModalFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters stepped on every click
    private static int sideChannel;
    private static int sequence = 1;
    public final PreloadModalHandler handler;

    public PreloadModalFragmentDelegate$$ExternalSyntheticLambda0(PreloadModalHandler preloadModalHandler) {
        this.handler = preloadModalHandler;
    }

    @Override
    public final void onClick(View view) {
        // sequence starts at 1 and is odd after every click, so i is even, for example (1+3)%128 =
        // 4; z2 is false and the else branch runs.
        int i = (sequence + 3) % 128;
        sideChannel = i;
        boolean z = false;
        boolean z2 = i % 2 != 0;
        PreloadModalHandler preloadModalHandler = this.handler;
        if (z2) {
            PreloadModalHandler.onPreloadClick(preloadModalHandler, view);
            int i3 = 69 / 0;
        } else {
            PreloadModalHandler.onPreloadClick(preloadModalHandler, view);
        }
        // i2 adds 83 to an even value, so it is odd, for example 87 on the first click; z becomes
        // true and sequence stays odd for the next click.
        int i2 = (sideChannel + 83) % 128;
        sequence = i2;
        if (i2 % 2 != 0) {
            z = true;
        }
        if (!z) {
            ((Object) null).hashCode();
        }
    }
}
