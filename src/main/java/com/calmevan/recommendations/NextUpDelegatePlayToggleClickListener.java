/*
 * Click listener for a next-up play toggle that holds a Kotlin Function1 callback instead of a
 * binder, and passes it with the clicked view to the static NextUpCardBinder.onPlayToggleClick on
 * each click.
 */
package com.calmevan.recommendations;

import android.view.View;

import kotlin.jvm.functions.Function1;

import shared.NextUpCardBinder;

public final class NextUpDelegatePlayToggleClickListener implements View.OnClickListener {
    // Counters that only drive the opaque branches below.
    private static int sequence;
    private static int lastSequence = 1;
    /**
     * Stored as a raw Function1, so the compiler checks no argument or result type for it here.
     */
    public final Function1 callback;

    public NextUpDelegatePlayToggleClickListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        int i = sequence + 119;
        lastSequence = i % 128;
        int i2 = i % 2;
        NextUpCardBinder.onPlayToggleClick(this.callback, view);
        int i3 = lastSequence + 57;
        sequence = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }
}
