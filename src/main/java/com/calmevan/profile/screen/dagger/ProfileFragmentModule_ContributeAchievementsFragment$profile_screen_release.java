/*
 * Declares an injector subcomponent for AchievementsListFragment, whose Builder extends
 * Injector.Factory of that fragment, and an abstract method taking the Builder and yielding
 * Injector.Factory<?>.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.profile.screen.achievements.AchievementsListFragment;

import common.Injector;

public abstract class ProfileFragmentModule_ContributeAchievementsFragment$profile_screen_release {

    public interface Subcomponent extends Injector<AchievementsListFragment> {

        public interface Builder extends Injector.Factory<AchievementsListFragment> {
        }
    }

    abstract Injector.Factory<?> bindAchievementsListFragmentInjectorFactory(Subcomponent.Builder builder);
}
