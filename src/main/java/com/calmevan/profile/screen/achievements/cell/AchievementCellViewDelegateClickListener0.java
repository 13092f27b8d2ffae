/*
 * Connects a click on an achievement cell to AchievementCellViewDelegate.onClick, supplying the
 * delegate and the AchievementWithCount captured when the listener was created.
 */
package com.calmevan.profile.screen.achievements.cell;

import android.view.View;

import com.raltabex.dto.AchievementWithCount;

import app.AchievementCellViewDelegate;

public final class AchievementCellViewDelegateClickListener0 implements View.OnClickListener {
    // Counters that only drive the parity checks in onClick.
    private static int counter = 1;
    private static int guard;
    public final AchievementCellViewDelegate owner;
    /**
     * The field is final, so reporting a different achievement requires a new listener.
     */
    public final AchievementWithCount achievement;

    public AchievementCellViewDelegateClickListener0(AchievementCellViewDelegate achievementCellViewDelegate, AchievementWithCount achievementWithCount) {
        this.owner = achievementCellViewDelegate;
        this.achievement = achievementWithCount;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = guard;
        // guard is only read, so counter is set to 11 before the call and to 73 after it; nothing
        // branches on these values.
        int i3 = i2 + 11;
        counter = i3 % 128;
        int i4 = i3 % 2;
        AchievementCellViewDelegate.onClick(this.owner, this.achievement, view);
        int i5 = i2 + 73;
        counter = i5 % 128;
        int i6 = i5 % 2;
    }
}
