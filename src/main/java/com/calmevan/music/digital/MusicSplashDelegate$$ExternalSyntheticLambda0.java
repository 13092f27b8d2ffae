/*
 * A click listener that passes each clicked view, together with the handler captured at
 * construction, to SplashClickHandler.handleNavigateUpClickFor.
 */
package com.calmevan.music.digital;

import android.view.View;

import common.SplashClickHandler;

public final /* synthetic */ class MusicSplashDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int seed = 0;
    private static int state = 1;
    /**
     * The handler received in the constructor and passed unchanged as the first argument of
     * handleNavigateUpClickFor on every click.
     */
    public final /* synthetic */ SplashClickHandler handler;

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = state;
        int i3 = i2 + 69;
        seed = i3 % 128;
        // Either branch makes the identical handleNavigateUpClickFor call, so the navigate-up
        // handling runs once per click regardless of which path is taken.
        if (i3 % 2 != 0) {
            SplashClickHandler.handleNavigateUpClickFor(this.handler, view);
        } else {
            SplashClickHandler.handleNavigateUpClickFor(this.handler, view);
        }
        int i5 = seed + 61;
        state = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
    }

    public /* synthetic */ MusicSplashDelegate$$ExternalSyntheticLambda0(SplashClickHandler handler) {
        this.handler = handler;
    }
}
