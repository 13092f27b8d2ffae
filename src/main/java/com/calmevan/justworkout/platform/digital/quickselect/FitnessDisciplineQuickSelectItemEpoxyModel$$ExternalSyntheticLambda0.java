/*
 * Forwards a click on a quick-select item to the static QuickSelectItemClickHandler.handleClick,
 * passing the captured handler and the clicked view. The static initializer sets seed to 1 and
 * state to 0.
 */
package com.calmevan.justworkout.platform.digital.quickselect;

import android.view.View;

import app.QuickSelectItemClickHandler;

public final class FitnessDisciplineQuickSelectItemEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final QuickSelectItemClickHandler handler;
    private static int seed;
    private static int state;

    public FitnessDisciplineQuickSelectItemEpoxyModel$$ExternalSyntheticLambda0(QuickSelectItemClickHandler handler) {
        this.handler = handler;
    }

    static {
        seed = 1;
        state = 0;
    }

    @Override
    public final void onClick(View view) {
        // state is never written here, so each click stores 113 in seed and i2 is 1, which leaves
        // the test after the call false.
        int i = state + 113;
        seed = i % 128;
        int i2 = i % 2;
        QuickSelectItemClickHandler.handleClick(this.handler, view);
        if (i2 == 0) {
            throw null;
        }
    }
}
