/*
 * Ties a click to one achievement: the listener holds a RecentAchievementsActions and an
 * AchievementTemplate, and each click passes both with the clicked view to
 * RecentAchievementsActions.onAchievementClick.
 */
package com.calmevan.profile.screen.overview.recentachievements;

import android.view.View;

import com.raltabex.dto.AchievementTemplate;

import shared.RecentAchievementsActions;

public final class RecentAchievementsCardDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final RecentAchievementsActions f$0;
    /**
     * Fixed at construction, so one listener serves one template; different achievements need
     * separate listener instances.
     */
    public final AchievementTemplate f$1;

    public RecentAchievementsCardDelegateMobile$$ExternalSyntheticLambda0(RecentAchievementsActions recentAchievementsActions, AchievementTemplate achievementTemplate) {
        this.f$0 = recentAchievementsActions;
        this.f$1 = achievementTemplate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Arguments keep constructor order: actions, template, then the view.
        RecentAchievementsActions.onAchievementClick(this.f$0, this.f$1, view);
    }
}
