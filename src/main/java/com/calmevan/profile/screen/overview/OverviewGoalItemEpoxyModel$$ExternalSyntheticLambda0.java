/*
 * Turns a goal item's model into a View.OnClickListener. The constructor captures an
 * OverviewGoalItemModel, and each click passes that model and the clicked view to the static
 * OverviewGoalItemModel.handleClick.
 */
package com.calmevan.profile.screen.overview;

import android.view.View;

import shared.OverviewGoalItemModel;

public final class OverviewGoalItemEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Click counters, kept modulo 128.
    private static int seed = 0;
    private static int state = 1;
    /**
     * Set once in the constructor, then passed unchanged to handleClick on every click.
     */
    public final OverviewGoalItemModel model;

    public OverviewGoalItemEpoxyModel$$ExternalSyntheticLambda0(OverviewGoalItemModel model) {
        this.model = model;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = seed + 99;
        state = i % 128;
        int i2 = i % 2;
        OverviewGoalItemModel.handleClick(this.model, view);
        int i3 = seed + 89;
        state = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
