/*
 * Click listener that passes the stored delegate and the clicked view to
 * FontDemoDevDelegate.onCloseButtonClick, updating static counters shared by all instances around
 * the call.
 */
package com.calmevan.dev.menu.digital.fontdemo;

import android.view.View;

import common.FontDemoDevDelegate;

public final class FontDemoDevDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Opaque-predicate state kept across clicks.
    private static int state;
    private static int seed = 1;
    public final FontDemoDevDelegate delegate;

    public FontDemoDevDelegate$$ExternalSyntheticLambda0(FontDemoDevDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // This class only reads state, so it stays 0: seed becomes 27 before the call and 17 after
        // it.
        int next = state + 27;
        seed = next % 128;
        int parity = next % 2;
        FontDemoDevDelegate.onCloseButtonClick(this.delegate, view);
        int after = state + 17;
        seed = after % 128;
        if (after % 2 == 0) {
            int trap = 47 / 0;
        }
    }
}
