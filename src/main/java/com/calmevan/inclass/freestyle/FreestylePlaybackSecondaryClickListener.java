/*
 * Hands each click, with the stored Function0 action, to PlaybackClickHandler.handleSecondaryClick
 * on either branch, updating static counters before and after.
 */
package com.calmevan.inclass.freestyle;

import android.view.View;

import kotlin.jvm.functions.Function0;

import common.PlaybackClickHandler;

public final class FreestylePlaybackSecondaryClickListener implements View.OnClickListener {
    // Click counters; with these values the null dereferences below are never reached.
    private static int sequence = 1;
    private static int lastIndex;
    public final Function0 action;

    public FreestylePlaybackSecondaryClickListener(Function0 action) {
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // sequence is only read here and stays 1, so i is 54, which is even; the else branch makes
        // the call and lastIndex becomes 54.
        int i = sequence + 53;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            PlaybackClickHandler.handleSecondaryClick(this.action, view);
            Object obj = null;
            obj.hashCode();
        } else {
            PlaybackClickHandler.handleSecondaryClick(this.action, view);
        }
        // 1 + 117 = 118 is even, so onClick returns here with lastIndex at 118.
        int i3 = sequence + 117;
        lastIndex = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }
}
