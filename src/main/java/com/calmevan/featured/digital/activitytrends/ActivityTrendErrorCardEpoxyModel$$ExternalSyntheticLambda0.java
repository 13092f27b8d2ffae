package com.calmevan.featured.digital.activitytrends;

import android.view.View;

import app.ActivityTrendErrorCardEpoxyModel;

/**
 * Click listener that passes each click to bind$lambda0 with the error-card model and the view.
 */
public final class ActivityTrendErrorCardEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int counter = 1;
    private static int nextIndex;
    public final ActivityTrendErrorCardEpoxyModel f$0;

    public ActivityTrendErrorCardEpoxyModel$$ExternalSyntheticLambda0(ActivityTrendErrorCardEpoxyModel indexdrawable) {
        this.f$0 = indexdrawable;
    }

    @Override
    public final void onClick(View view) {
        int i;
        // counter starts at 1, so the first click stores 14 % 128 = 14 in nextIndex.
        int i2 = counter + 13;
        try {
            nextIndex = i2 % 128;
            if (i2 % 2 != 0) {
                i = 80;
            } else {
                i = 72;
            }
            if (i != 80) {
                ActivityTrendErrorCardEpoxyModel.bind$lambda0(this.f$0, view);
            } else {
                ActivityTrendErrorCardEpoxyModel.bind$lambda0(this.f$0, view);
                int length = 60 / 0;
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
