/*
 * Forwards a view click to the static AchievementItemEpoxyModel.handleClick, passing the model
 * instance captured at construction and the clicked view.
 */
package com.calmevan.profile.post.workout.summary.achievements;

import android.view.View;

import o.AchievementItemEpoxyModel;

public final class AchievementItemEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters stepped on every click; they drive the parity check below.
    private static int counter = 1;
    private static int shadow;
    public final AchievementItemEpoxyModel model;

    public AchievementItemEpoxyModel$$ExternalSyntheticLambda0(AchievementItemEpoxyModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i1 = counter + 107;
        shadow = i1 % 128;
        int i2 = i1 % 2;
        AchievementItemEpoxyModel.handleClick(this.model, view);
        int i3 = shadow + 79;
        // On the first click shadow becomes 1 + 107 = 108, so i3 is 187 and counter becomes 187 %
        // 128 = 59.
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }
}
