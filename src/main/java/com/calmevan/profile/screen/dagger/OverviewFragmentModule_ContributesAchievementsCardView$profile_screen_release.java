/*
 * Declares an injector subcomponent for RecentAchievementsCardView, with a Builder extending
 * Injector.Factory of that view, and an abstract method that accepts the Builder and yields an
 * Injector.Factory<?>.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.profile.screen.overview.recentachievements.RecentAchievementsCardView;

import common.Injector;

public abstract class OverviewFragmentModule_ContributesAchievementsCardView$profile_screen_release {

    public interface Subcomponent extends Injector<RecentAchievementsCardView> {

        public interface Builder extends Injector.Factory<RecentAchievementsCardView> {
        }
    }

    abstract Injector.Factory<?> bindRecentAchievementsCardViewInjectorFactory(Subcomponent.Builder builder);
}
