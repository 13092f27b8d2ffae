/*
 * Forwards a tap on an achievement cell to AchievementCellDelegate.onAchievementClick, handing
 * over the delegate and achievement captured when the listener was built plus the view that was
 * clicked.
 */
package com.calmevan.profile.screen.achievements.cell;

import android.view.View;

import com.raltabex.dto.AchievementWithCount;

import common.AchievementCellDelegate;

public final /* synthetic */ class AchievementCellViewDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Bookkeeping counters updated on each click.
    private static int counterBase = 1;
    private static int counterValue = 0;
    /**
     * Both captured values are final and set only by the constructor, so every click on one
     * listener reports the same delegate and achievement.
     */
    public final /* synthetic */ AchievementCellDelegate delegate;
    public final /* synthetic */ AchievementWithCount achievement;

    public /* synthetic */ AchievementCellViewDelegate$$ExternalSyntheticLambda0(AchievementCellDelegate delegate, AchievementWithCount achievement) {
        this.delegate = delegate;
        this.achievement = achievement;
    }

    public final void onClick(View view) {
        int i = (counterBase + 43) % 128;
        counterValue = i;
        int i2 = i % 2;
        AchievementCellDelegate.onAchievementClick(this.delegate, this.achievement, view);
        int i3 = (counterBase + 43) % 128;
        counterValue = i3;
        int i4 = i3 % 2;
    }
}
