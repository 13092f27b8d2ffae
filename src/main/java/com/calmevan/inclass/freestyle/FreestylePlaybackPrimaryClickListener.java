/*
 * Runs the stored Function0 on click through PlaybackClickHandler.handlePrimaryClick, which
 * receives the action and the clicked view; static counters are updated before and after the call.
 */
package com.calmevan.inclass.freestyle;

import android.view.View;

import kotlin.jvm.functions.Function0;

import common.PlaybackClickHandler;

public final class FreestylePlaybackPrimaryClickListener implements View.OnClickListener {
    // Click counters; they don't affect which handler runs.
    private static int sequence = 1;
    private static int lastIndex;
    public final Function0 action;

    public FreestylePlaybackPrimaryClickListener(Function0 action) {
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // sequence is never written here, so it stays 1, and lastIndex becomes 124 and then 86.
        int i = sequence + 123;
        lastIndex = i % 128;
        int i2 = i % 2;
        PlaybackClickHandler.handlePrimaryClick(this.action, view);
        int i3 = sequence + 85;
        lastIndex = i3 % 128;
        int i4 = i3 % 2;
    }
}
