package com.calmevan.schedule.core.invitefriends.occasions;

import android.view.View;

import app.OccasionPresenter;
import o.TierTypeComparator;

/**
 * Click listener that passes the clicked view and the captured presenter to a static handler
 */
public final class OccasionViewDelegateClickListener implements View.OnClickListener {
    private static int enterCount;
    private static int exitCount;
    public final OccasionPresenter presenter;

    @Override
    public final void onClick(View v) {
        // Static counter bookkeeping; an even value ends in an exception after the handler call
        int i = 2 % 2;
        // First click: i1 = 74, then i3 = 173 and enterCount = 45.
        int i1 = enterCount + 73;
        exitCount = i1 % 128;
        int i2 = i1 % 2;
        TierTypeComparator.onOccasionClick(this.presenter, v);
        int i3 = exitCount + 99;
        enterCount = i3 % 128;
        // enterCount starts odd; +73 makes exitCount even, +99 makes i3 odd again, and % 128 keeps
        // parity, so this condition is never true.
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public OccasionViewDelegateClickListener(OccasionPresenter presenter) {
        this.presenter = presenter;
    }

    static {
        enterCount = 1;
        exitCount = 0;
    }
}
