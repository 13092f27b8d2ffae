package com.calmevan.classdetails.digital.preload.modals;

import android.view.View;

import app.PreloadModalHandler;

public final class PreloadModalFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Counters stepped on every click
    private static int sideChannel = 1;
    private static int sequence;
    public final PreloadModalHandler handler;

    public PreloadModalFragmentDelegate$$ExternalSyntheticLambda1(PreloadModalHandler preloadModalHandler) {
        this.handler = preloadModalHandler;
    }

    @Override
    public final void onClick(View view) {
        // The counters only advance, and their parities are discarded: the first click sets
        // sequence to (1+77)%128 = 78, then sideChannel to (78+47)%128 = 125, and the dismiss call
        // runs once either way.
        int i = (sideChannel + 77) % 128;
        sequence = i;
        int i1 = i % 2;
        PreloadModalHandler.onDismissClick(this.handler, view);
        int i2 = (sequence + 47) % 128;
        sideChannel = i2;
        int i3 = i2 % 2;
    }
}
