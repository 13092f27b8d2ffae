package com.calmevan.featured.digital.activitytrends;

import android.view.View;

import app.ActivityTrendCardEpoxyModel;

/**
 * Click listener that forwards every click to bindIClick$lambda0 with the held model and the
 * clicked view.
 */
public final class ActivityTrendCardEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int counter;
    private static int nextIndex = 1;
    public final ActivityTrendCardEpoxyModel f$0;

    public ActivityTrendCardEpoxyModel$$ExternalSyntheticLambda0(ActivityTrendCardEpoxyModel public_static_callback) {
        try {
            this.f$0 = public_static_callback;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void onClick(View view) {
        int i;
        int i5;
        // counter starts at 0 and is only read in this class, so the first click sets nextIndex to
        // 57 % 128 = 57.
        int i2 = counter + 57;
        try {
            nextIndex = i2 % 128;
            int i3 = i2 % 2;
            boolean z = false;
            if (i3 == 0) {
                z = true;
            }
            if (z) {
                ActivityTrendCardEpoxyModel.bindIClick$lambda0(this.f$0, view);
                i = 51 / 0;
            } else {
                ActivityTrendCardEpoxyModel.bindIClick$lambda0(this.f$0, view);
            }
            try {
                i5 = counter;
            } catch (Exception e) {
                try {
                    throw e;
                } catch (Exception e2) {
                    throw e2;
                }
            }
        } catch (Exception e3) {
            try {
                throw e3;
            } catch (Exception e4) {
                throw e4;
            }
        }
        // The result stays in 0..127; with counter still 0, nextIndex ends as 11.
        int i4 = i5 + 11;
        nextIndex = i4 % 128;
        int i6 = i4 % 2;
    }
}
