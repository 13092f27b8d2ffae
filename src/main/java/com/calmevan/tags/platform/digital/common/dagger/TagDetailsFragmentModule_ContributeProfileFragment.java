/*
 * Declares a Subcomponent interface injecting ProfileFragment and a nested Builder that is its
 * ComponentInjector.Factory. The abstract bind accepts that Builder and returns a wildcard
 * factory.
 */
package com.calmevan.tags.platform.digital.common.dagger;

import com.calmevan.profile.screen.ProfileFragment;

import shared.ComponentInjector;

public abstract class TagDetailsFragmentModule_ContributeProfileFragment {
    abstract ComponentInjector.Factory<?> bind(Subcomponent.Builder builder);

    public interface Subcomponent extends ComponentInjector<ProfileFragment> {

        public interface Builder extends ComponentInjector.Factory<ProfileFragment> {
        }
    }
}
