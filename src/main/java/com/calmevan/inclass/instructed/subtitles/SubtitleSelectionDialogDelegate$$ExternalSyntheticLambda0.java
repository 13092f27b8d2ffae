/*
 * Click listener that forwards a tap on a subtitle option to
 * SubtitleSelectionHandler.handleItemClick, passing the handler and option captured at
 * construction along with the clicked view.
 */
package com.calmevan.inclass.instructed.subtitles;

import android.view.View;

import common.SubtitleOption;
import common.SubtitleSelectionHandler;

public final class SubtitleSelectionDialogDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final SubtitleSelectionHandler handler;
    public final SubtitleOption option;
    private static int slot = 1;
    private static int counter = 0;

    public SubtitleSelectionDialogDelegate$$ExternalSyntheticLambda0(SubtitleSelectionHandler handler, SubtitleOption option) {
        this.handler = handler;
        this.option = option;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Opaque counter arithmetic; counter is never written, so the division by zero is not reached.
        int i = 2 % 2;
        // With counter at 0, next is 125, so slot becomes 125 and parity is 1, which selects the
        // else branch; both branches make the same handleItemClick call.
        int next = counter + 125;
        slot = next % 128;
        int parity = next % 2;
        SubtitleSelectionHandler target = this.handler;
        if (parity == 0) {
            SubtitleSelectionHandler.handleItemClick(target, this.option, view);
            int unreachable = 18 / 0;
        } else {
            SubtitleSelectionHandler.handleItemClick(target, this.option, view);
        }
    }
}
