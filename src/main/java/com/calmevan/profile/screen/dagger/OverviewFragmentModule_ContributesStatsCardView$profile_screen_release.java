/*
 * Declares an injector subcomponent targeting StatsCardView, a Builder that is an Injector.Factory
 * for it, and an abstract method mapping that Builder to Injector.Factory<?>.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.profile.screen.overview.stats.StatsCardView;

import common.Injector;

public abstract class OverviewFragmentModule_ContributesStatsCardView$profile_screen_release {

    public interface Subcomponent extends Injector<StatsCardView> {

        public interface Builder extends Injector.Factory<StatsCardView> {
        }
    }

    abstract Injector.Factory<?> bindStatsCardViewInjectorFactory(Subcomponent.Builder builder);
}
