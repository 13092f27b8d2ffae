/*
 * A click listener that passes each clicked view, together with the handler captured at
 * construction, to AccountSettingsClickHandler.handleBackClick.
 */
package com.calmevan.music.digital;

import android.view.View;

import common.AccountSettingsClickHandler;

public final /* synthetic */ class MusicAccountSettingsDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int seed = 0;
    private static int state = 1;
    /**
     * The handler passed as the first argument on every click; it is set once in the constructor
     * and never reassigned, so each listener instance stays bound to one handler.
     */
    public final /* synthetic */ AccountSettingsClickHandler handler;

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = seed;
        int i3 = i2 + 33;
        state = i3 % 128;
        if (i3 % 2 == 0) {
            AccountSettingsClickHandler.handleBackClick(this.handler, view);
            int i4 = 47 / 0;
        } else {
            AccountSettingsClickHandler.handleBackClick(this.handler, view);
        }
    }

    public /* synthetic */ MusicAccountSettingsDelegate$$ExternalSyntheticLambda0(AccountSettingsClickHandler handler) {
        this.handler = handler;
    }
}
