/*
 * Sends a click to ErrorButtonListeners.setErrorButtonListener with the stored listeners and the
 * clicked view, choosing between two arms that make the same call.
 */
package com.calmevan.classdetails.digital;

import android.view.View;

import common.ErrorButtonListeners;

public final class ClassDetailsFragmentDelegateErrorButtonClickListener implements View.OnClickListener {
    // Counters stepped on every click.
    private static int counterA = 1;
    private static int counterB = 0;
    public final ErrorButtonListeners listeners;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = counterA;
        // counterA stays 1 because this class only reads it, so i3 is 102 and counterB becomes
        // 102. 102 is even, so the else arm below runs.
        int i3 = i2 + 101;
        counterB = i3 % 128;
        if (i3 % 2 != 0) {
            ErrorButtonListeners.setErrorButtonListener(this.listeners, view);
            int i4 = 92 / 0;
        } else {
            ErrorButtonListeners.setErrorButtonListener(this.listeners, view);
        }
        int i5 = counterA;
        // This is recomputed from the unchanged counterA, so counterB ends every click at 16.
        int i6 = i5 + 15;
        counterB = i6 % 128;
        int i7 = i6 % 2;
    }

    public ClassDetailsFragmentDelegateErrorButtonClickListener(ErrorButtonListeners errorButtonListeners) {
        this.listeners = errorButtonListeners;
    }
}
