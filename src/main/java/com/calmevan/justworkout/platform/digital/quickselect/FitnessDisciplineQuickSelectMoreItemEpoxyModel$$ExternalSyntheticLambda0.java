/*
 * Forwards a click on the quick-select "more" item to the static
 * QuickSelectMoreClickHandler.onViewClick with the captured handler and the clicked view. It then
 * advances the two shared static counters, each computed from the other.
 */
package com.calmevan.justworkout.platform.digital.quickselect;

import android.view.View;

import app.QuickSelectMoreClickHandler;

public final class FitnessDisciplineQuickSelectMoreItemEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int seed;
    private static int state = 1;
    public final QuickSelectMoreClickHandler handler;

    public FitnessDisciplineQuickSelectMoreItemEpoxyModel$$ExternalSyntheticLambda0(QuickSelectMoreClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        // state starts odd and is later set to an even seed plus 31, so it stays odd. Odd plus 55
        // is even, so control always reaches the call below. For example, state 1 gives seed 56
        // and then state 87.
        int i = state + 55;
        seed = i % 128;
        if (i % 2 != 0) {
            QuickSelectMoreClickHandler.onViewClick(this.handler, view);
            ((Object) null).hashCode();
            throw null;
        }
        QuickSelectMoreClickHandler.onViewClick(this.handler, view);
        i = seed + 31;
        state = i % 128;
        int i3 = i % 2;
    }
}
