/*
 * On each click, packs the captured TermSelectorToggleButtonBinder and the clicked view into an
 * Object array. It passes that array to TermSelectorToggleButtonBinder.dispatch along with two
 * fixed ints and the current time.
 */
package com.calmevan.membership.common.ui.togglebutton;

import android.view.View;

import app.TermSelectorToggleButtonBinder;

public final class TermSelectorToggleButtonDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Counters that only steer the surrounding control flow.
    private static int offset;
    private static int slot = 1;
    public final TermSelectorToggleButtonBinder choice;

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // Nothing assigns slot, so it stays 1: i1 is 2, which is even, so control goes straight to
        // the dispatch after the block.
        int i1 = slot + 1;
        offset = i1 % 128;
        if (i1 % 2 != 0) {
            TermSelectorToggleButtonBinder.dispatch(new Object[]{this.choice, view}, 1928741191, -1928741190, (int) System.currentTimeMillis());
            ((Object) null).hashCode();
            throw null;
        }
        // Casting currentTimeMillis to int keeps only its low 32 bits, so this argument can be
        // negative.
        TermSelectorToggleButtonBinder.dispatch(new Object[]{this.choice, view}, 1928741191, -1928741190, (int) System.currentTimeMillis());
        int i2 = slot + 29;
        offset = i2 % 128;
        int i3 = i2 % 2;
    }

    public TermSelectorToggleButtonDelegate$$ExternalSyntheticLambda1(TermSelectorToggleButtonBinder choice) {
        this.choice = choice;
    }
}
