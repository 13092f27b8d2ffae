/*
 * Forwards every click to the static ViewClickHandler.handleClick, passing the stored delegate and
 * the clicked view, and updates a static counter before and after the call.
 */
package com.calmevan.inclass.core.error;

import android.view.View;

import common.ViewClickHandler;

public final class ErrorFragmentDelegateClickListener implements View.OnClickListener {
    // Click counters; with these values the null dereference below is never reached.
    private static int sequence = 1;
    private static int lastIndex;
    public final ViewClickHandler delegate;

    public ErrorFragmentDelegateClickListener(ViewClickHandler delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only lastIndex is assigned in this class, so sequence stays 1: i is 30, which is even,
        // so the else branch runs, and lastIndex ends as 74.
        int i = sequence + 29;
        lastIndex = i % 128;
        int i2 = i % 2;
        if (i2 != 0) {
            ViewClickHandler.handleClick(this.delegate, view);
            Object obj = null;
            obj.hashCode();
        } else {
            ViewClickHandler.handleClick(this.delegate, view);
        }
        int i3 = sequence + 73;
        lastIndex = i3 % 128;
        int i4 = i3 % 2;
    }
}
