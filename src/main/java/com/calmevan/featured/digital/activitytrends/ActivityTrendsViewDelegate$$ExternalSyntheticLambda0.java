package com.calmevan.featured.digital.activitytrends;

import android.view.View;

import app.ActivityTrendsViewDelegate;

/**
 * Click listener that passes each click to viewErrorState$lambda5 with the delegate and the
 * clicked view.
 */
public final class ActivityTrendsViewDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int counter = 1;
    private static int nextIndex = 0;
    public final ActivityTrendsViewDelegate f$0;

    public ActivityTrendsViewDelegate$$ExternalSyntheticLambda0(ActivityTrendsViewDelegate delegate) {
        this.f$0 = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i;
        boolean z;
        int i2;
        int i3;
        try {
            // nextIndex starts at 0, so the first click stores 53 in counter; 53 is odd, so i
            // becomes 71.
            i2 = nextIndex + 53;
            counter = i2 % 128;
            if (i2 % 2 == 0) {
                i = 94;
            } else {
                i = 71;
            }
        } catch (Exception e) {
            throw e;
        }
        if (i != 94) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            ActivityTrendsViewDelegate.viewErrorState$lambda5(this.f$0, view);
            try {
                i3 = 39 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            ActivityTrendsViewDelegate.viewErrorState$lambda5(this.f$0, view);
        }
        // With counter at 53 this gives 72, stored in nextIndex, and 72 % 2 is 0.
        int i4 = counter + 19;
        nextIndex = i4 % 128;
        if (i4 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th2) {
                throw th2;
            }
        }
    }
}
