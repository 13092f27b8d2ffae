/*
 * Forwards each click, with its view and the captured click handler, to ClickHandler.onClick,
 * between two writes to a static checkpoint counter.
 */
package com.calmevan.inclass.common.ui;

import android.view.View;

import app.ClickHandler;

public final class NowPlayingDelegateV2$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int sequence = 1;
    private static int checkpoint;
    public final ClickHandler clickHandler;

    public NowPlayingDelegateV2$$ExternalSyntheticLambda0(ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping around the call; it does not affect the click.
        int zero = 2 % 2;
        int step = sequence + 33;
        checkpoint = step % 128;
        int parity = step % 2;
        ClickHandler.onClick(this.clickHandler, view);
        // Nothing here writes sequence, so on every click checkpoint is 34 during the call and 36
        // after it.
        int next = sequence + 35;
        checkpoint = next % 128;
        int nextParity = next % 2;
    }
}
