/*
 * Passes each click, with the stored delegate, to the static PermissionClickHandler.handleClick,
 * after recording a counter value in the static sequence field.
 */
package com.calmevan.inclass.core.location;

import android.view.View;

import common.PermissionClickHandler;

public final class LocationPermissionPromptDialogDelegateClickListener implements View.OnClickListener {
    // Click counters; with these values the null dereference below is never reached.
    private static int lastIndex;
    private static int sequence = 1;
    public final PermissionClickHandler delegate;

    public LocationPermissionPromptDialogDelegateClickListener(PermissionClickHandler delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // lastIndex stays 0 in this class, so i is 55, which is odd; z is therefore true and the
        // block after the call is skipped, leaving sequence at 55.
        int i = lastIndex + 55;
        sequence = i % 128;
        boolean z = i % 2 != 0;
        PermissionClickHandler.handleClick(this.delegate, view);
        if (!z) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }
}
