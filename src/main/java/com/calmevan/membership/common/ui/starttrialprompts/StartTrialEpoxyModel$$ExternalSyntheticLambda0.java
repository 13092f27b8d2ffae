/*
 * Forwards each click to StartTrialEpoxyModel.onViewClick along with the model instance captured
 * at construction. The static counters change around the call but do not affect which method runs
 * or its arguments.
 */
package com.calmevan.membership.common.ui.starttrialprompts;

import android.view.View;

import app.StartTrialEpoxyModel;

public final /* synthetic */ class StartTrialEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int index = 1;
    private static int previous;
    public final /* synthetic */ StartTrialEpoxyModel f$0;

    public /* synthetic */ StartTrialEpoxyModel$$ExternalSyntheticLambda0(StartTrialEpoxyModel startTrialEpoxyModel) {
        this.f$0 = startTrialEpoxyModel;
    }

    @Override
    public final void onClick(View view) {
        // From the initial previous = 0, the first click gives index 97 and then previous 136 %
        // 128 = 8. Each click keeps previous even and index odd.
        int i = previous + 97;
        index = i % 128;
        int i2 = i % 2;
        StartTrialEpoxyModel.onViewClick(this.f$0, view);
        int i3 = index + 39;
        previous = i3 % 128;
        if (i3 % 2 != 0) {
            // The throwing branch is unreachable with the counter values used here.
            ((Object) null).hashCode();
        }
    }
}
