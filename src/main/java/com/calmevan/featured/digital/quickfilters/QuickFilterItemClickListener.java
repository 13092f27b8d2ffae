/*
 * Forwards each click and its view to QuickFilterItemHandler.handleClick for the handler given at
 * construction.
 */
package com.calmevan.featured.digital.quickfilters;

import android.view.View;

import shared.QuickFilterItemHandler;

public final class QuickFilterItemClickListener implements View.OnClickListener {
    // Opaque counters driving the control-flow obfuscation in onClick.
    private static int flowRemainder = 0;
    private static int flowState = 1;
    public final QuickFilterItemHandler handler;

    public QuickFilterItemClickListener(QuickFilterItemHandler quickFilterItemHandler) {
        this.handler = quickFilterItemHandler;
    }

    @Override
    public final void onClick(View view) {
        int i = flowState + 95;
        flowRemainder = i % 128;
        int i2 = i % 2;
        QuickFilterItemHandler.handleClick(this.handler, view);
        // Each click advances the static counters, which are shared across instances: from the
        // start, 1 + 95 makes flowRemainder 96, then 96 + 37 = 133 leaves flowState at 5.
        int i3 = flowRemainder + 37;
        flowState = i3 % 128;
        int i4 = i3 % 2;
    }
}
