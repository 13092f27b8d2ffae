/*
 * Declares an injector subcomponent for OverviewActiveGoalCard, whose Builder extends
 * Injector.Factory of that card, and an abstract method taking the Builder and yielding
 * Injector.Factory<?>.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.profile.screen.overview.OverviewActiveGoalCard;

import common.Injector;

public abstract class OverviewFragmentModule_ContributesOverviewActiveGoalCard$profile_screen_release {

    public interface Subcomponent extends Injector<OverviewActiveGoalCard> {

        public interface Builder extends Injector.Factory<OverviewActiveGoalCard> {
        }
    }

    abstract Injector.Factory<?> bindOverviewActiveGoalCardInjectorFactory(Subcomponent.Builder builder);
}
