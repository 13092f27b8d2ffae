/*
 * Declares an injector subcomponent targeting OverviewFragment, a Builder that is an
 * Injector.Factory for it, and an abstract method mapping that Builder to Injector.Factory<?>.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.profile.screen.overview.OverviewFragment;

import common.Injector;

public abstract class ProfileFragmentModule_ContributeOverviewFragment$profile_screen_release {

    public interface Subcomponent extends Injector<OverviewFragment> {

        public interface Builder extends Injector.Factory<OverviewFragment> {
        }
    }

    abstract Injector.Factory<?> bindOverviewFragmentInjectorFactory(Subcomponent.Builder builder);
}
