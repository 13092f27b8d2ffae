/*
 * Turns a click into one static call: each click passes the RecentAchievementsActions fixed at
 * construction, plus the clicked view, to RecentAchievementsActions.onViewAllClick.
 */
package com.calmevan.profile.screen.overview.recentachievements;

import android.view.View;

import shared.RecentAchievementsActions;

public final class RecentAchievementsCardDelegateMobile$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final RecentAchievementsActions f$0;

    public RecentAchievementsCardDelegateMobile$$ExternalSyntheticLambda1(RecentAchievementsActions recentAchievementsActions) {
        this.f$0 = recentAchievementsActions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // No template is captured here, unlike the per-achievement listener, so the call gets only
        // the actions and the view.
        RecentAchievementsActions.onViewAllClick(this.f$0, view);
    }
}
