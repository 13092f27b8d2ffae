/*
 * Declares an injector subcomponent for RecentWorkoutsCardView, with a Builder extending
 * Injector.Factory of that view, and an abstract method that accepts the Builder and yields an
 * Injector.Factory<?>.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.profile.screen.overview.recentworkouts.RecentWorkoutsCardView;

import common.Injector;

public abstract class OverviewFragmentModule_ContributesRecentWorkoutsCardView$profile_screen_release {

    public interface Subcomponent extends Injector<RecentWorkoutsCardView> {

        public interface Builder extends Injector.Factory<RecentWorkoutsCardView> {
        }
    }

    abstract Injector.Factory<?> bindRecentWorkoutsCardViewInjectorFactory(Subcomponent.Builder builder);
}
