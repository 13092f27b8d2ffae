/*
 * Click listener for the play/pause control of a next-up card, sending each click and the clicked
 * view, together with the stored binder, to the static NextUpCardBinder.onPlayPauseClick.
 */
package com.calmevan.recommendations;

import android.view.View;

import shared.NextUpCardBinder;

public final class NextUpDelegatePlayPauseClickListener implements View.OnClickListener {
    // Counters that only drive the opaque branches below.
    private static int sequence = 1;
    private static int lastSequence;
    /**
     * Set once in the constructor; every click of this listener goes to the same binder.
     */
    public final NextUpCardBinder binder;

    public NextUpDelegatePlayPauseClickListener(NextUpCardBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void onClick(View view) {
        int i = lastSequence + 19;
        sequence = i % 128;
        int i2 = i % 2;
        NextUpCardBinder.onPlayPauseClick(this.binder, view);
        int i3 = sequence + 103;
        lastSequence = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }
}
