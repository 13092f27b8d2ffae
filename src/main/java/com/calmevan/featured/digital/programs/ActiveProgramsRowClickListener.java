/*
 * Forwards each row click and its view to ActiveProgramsRowHandler.handleClick on the handler
 * stored at construction.
 */
package com.calmevan.featured.digital.programs;

import android.view.View;

import shared.ActiveProgramsRowHandler;

public final class ActiveProgramsRowClickListener implements View.OnClickListener {
    // Opaque counters driving the control-flow obfuscation in onClick.
    private static int flowRemainder = 0;
    private static int flowState = 1;
    public final ActiveProgramsRowHandler handler;

    public ActiveProgramsRowClickListener(ActiveProgramsRowHandler activeProgramsRowHandler) {
        this.handler = activeProgramsRowHandler;
    }

    @Override
    public final void onClick(View view) {
        int i = flowRemainder + 63;
        flowState = i % 128;
        int i2 = i % 2;
        ActiveProgramsRowHandler.handleClick(this.handler, view);
        int i3 = flowRemainder + 117;
        flowState = i3 % 128;
        // flowRemainder is never assigned and stays 0, so i3 is always 117; 117 is odd, the test
        // yields '#', and the block is skipped.
        if ((i3 % 2 == 0 ? 'N' : '#') == 'N') {
            int i4 = 23 / 0;
        }
    }
}
