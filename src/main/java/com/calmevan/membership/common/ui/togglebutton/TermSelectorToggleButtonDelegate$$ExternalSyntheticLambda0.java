/*
 * Click listener that keeps a TermSelectorToggleButtonBinder and, on each click, passes it with
 * the clicked view to TermSelectorToggleButtonBinder.onLeftClick.
 */
package com.calmevan.membership.common.ui.togglebutton;

import android.view.View;

import app.TermSelectorToggleButtonBinder;

public final class TermSelectorToggleButtonDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that only steer the surrounding control flow.
    private static int marker;
    private static int offset = 1;
    public final TermSelectorToggleButtonBinder choice;

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i1 = offset + 31;
        marker = i1 % 128;
        int i2 = i1 % 2;
        TermSelectorToggleButtonBinder.onLeftClick(this.choice, view);
        // From offset 1, marker becomes 32, i3 is 89 and offset becomes 89. An odd offset always
        // keeps i3 odd, so the block is skipped.
        int i3 = marker + 57;
        offset = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 10 / 0;
        }
    }

    public TermSelectorToggleButtonDelegate$$ExternalSyntheticLambda0(TermSelectorToggleButtonBinder choice) {
        this.choice = choice;
    }
}
