/*
 * A click listener that captures no handler; it wraps the clicked view in a one-element Object
 * array and hands it to SplashClickHandler.dispatch, along with two fixed integers and the current
 * time cast to int.
 */
package com.calmevan.music.digital;

import android.view.View;

import common.SplashClickHandler;

public final /* synthetic */ class MusicSplashDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int state = 1;
    private static int seed = 0;

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = state;
        int i3 = i2 + 121;
        seed = i3 % 128;
        // The click is routed through the handler's indirect dispatcher
        if (i3 % 2 == 0) {
            // The (int) cast keeps only the low 32 bits of System.currentTimeMillis, so the last
            // argument can be negative and changes on every call.
            SplashClickHandler.dispatch(new Object[]{view}, 1812336487, -1812336487, (int) System.currentTimeMillis());
        } else {
            SplashClickHandler.dispatch(new Object[]{view}, 1812336487, -1812336487, (int) System.currentTimeMillis());
        }
        int i4 = seed + 121;
        state = i4 % 128;
    }
}
