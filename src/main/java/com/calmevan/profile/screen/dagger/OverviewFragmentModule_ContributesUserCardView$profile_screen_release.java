/*
 * Declares an injector subcomponent targeting UserCardView, a Builder that is an Injector.Factory
 * for it, and an abstract method mapping that Builder to Injector.Factory<?>.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.profile.screen.overview.user.UserCardView;

import common.Injector;

public abstract class OverviewFragmentModule_ContributesUserCardView$profile_screen_release {

    public interface Subcomponent extends Injector<UserCardView> {

        public interface Builder extends Injector.Factory<UserCardView> {
        }
    }

    abstract Injector.Factory<?> bindUserCardViewInjectorFactory(Subcomponent.Builder builder);
}
