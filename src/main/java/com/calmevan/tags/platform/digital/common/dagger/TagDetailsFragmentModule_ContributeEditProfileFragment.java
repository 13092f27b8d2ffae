/*
 * Nests a Subcomponent interface, a ComponentInjector of EditProfileFragment, and its Builder, a
 * matching ComponentInjector.Factory. The abstract bind accepts that Builder and returns a
 * wildcard ComponentInjector.Factory.
 */
package com.calmevan.tags.platform.digital.common.dagger;

import com.calmevan.profile.digital.edit.EditProfileFragment;

import shared.ComponentInjector;

public abstract class TagDetailsFragmentModule_ContributeEditProfileFragment {
    abstract ComponentInjector.Factory<?> bind(Subcomponent.Builder builder);

    public interface Subcomponent extends ComponentInjector<EditProfileFragment> {

        public interface Builder extends ComponentInjector.Factory<EditProfileFragment> {
        }
    }
}
