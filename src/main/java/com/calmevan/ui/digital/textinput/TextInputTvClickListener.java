/*
 * Click listener that forwards the clicked view with its stored FocusClickHandler to the static
 * FocusClickHandler.onClickFocus, and reports no result.
 */
package com.calmevan.ui.digital.textinput;

import android.view.View;

import o.FocusClickHandler;

public final class TextInputTvClickListener implements View.OnClickListener {
    private static int lastSeed;

    private static int seed = 1;

    public final FocusClickHandler focusHandler;


    @Override
    public final void onClick(View v) {
        int a = 2 % 2;
        // With seed fixed at 1, e = 24 and then e2 = 54, so lastSeed ends every click at 54.
        int e = seed + 23;
        lastSeed = e % 128;
        int p = e % 2;
        FocusClickHandler.onClickFocus(focusHandler, v);
        int e2 = seed + 53;
        lastSeed = e2 % 128;
        int p2 = e2 % 2;
    }

    public TextInputTvClickListener(FocusClickHandler focusHandler2) {
        this.focusHandler = focusHandler2;
    }
}
