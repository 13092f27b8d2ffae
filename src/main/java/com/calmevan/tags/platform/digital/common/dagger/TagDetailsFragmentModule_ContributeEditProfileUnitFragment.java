/*
 * Pairs a Subcomponent interface, a ComponentInjector of EditProfileUnitFragment, with a nested
 * Builder factory for it. The abstract bind maps that Builder to a wildcard
 * ComponentInjector.Factory.
 */
package com.calmevan.tags.platform.digital.common.dagger;

import com.calmevan.profile.digital.edit.EditProfileUnitFragment;

import shared.ComponentInjector;

public abstract class TagDetailsFragmentModule_ContributeEditProfileUnitFragment {
    abstract ComponentInjector.Factory<?> bind(Subcomponent.Builder builder);

    public interface Subcomponent extends ComponentInjector<EditProfileUnitFragment> {

        public interface Builder extends ComponentInjector.Factory<EditProfileUnitFragment> {
        }
    }
}
