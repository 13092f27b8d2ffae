/*
 * Handles a click on an achievement card by passing the stored binder, the stored achievement and
 * the clicked view to AchievementCardBinder.bindAchievementCard. The binder and achievement are
 * fixed at construction, so one listener serves one card, while the static counters are shared by
 * every instance of the class.
 */
package com.calmevan.profile.screen.overview.recentachievements;

import android.view.View;

import com.raltabex.dto.AchievementTemplate;

import common.AchievementCardBinder;

public final class AchievementCardClickListener implements View.OnClickListener {
     public final AchievementCardBinder binder;
     public final AchievementTemplate achievement;
     // Counters driving the opaque branches below.
     private static int opaqueCounter = 1;
     private static int opaqueIndex = 0;

     @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i1 = opaqueCounter + 97;
        opaqueIndex = i1 % 128;
        int i2 = i1 % 2;
        AchievementCardBinder.bindAchievementCard(this.binder, this.achievement, view);
        int i3 = opaqueIndex + 117;
        opaqueCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 98 / 0;
        }
    }

    /**
     * Both references are stored as given, with no null check, and cannot be reassigned because
     * the fields are final.
     */
    public AchievementCardClickListener(AchievementCardBinder achievementCardBinder, AchievementTemplate achievementTemplate) {
        this.binder = achievementCardBinder;
        this.achievement = achievementTemplate;
    }
}
