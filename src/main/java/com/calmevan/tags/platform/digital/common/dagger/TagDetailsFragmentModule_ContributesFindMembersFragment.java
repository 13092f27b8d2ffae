/*
 * Declares a Subcomponent interface that is a ComponentInjector for FindMembersFragment, plus a
 * nested Builder factory for it. The abstract bind turns that Builder into a wildcard factory.
 */
package com.calmevan.tags.platform.digital.common.dagger;

import com.calmevan.members.digital.find.FindMembersFragment;

import shared.ComponentInjector;

public abstract class TagDetailsFragmentModule_ContributesFindMembersFragment {
    abstract ComponentInjector.Factory<?> bind(Subcomponent.Builder builder);

    public interface Subcomponent extends ComponentInjector<FindMembersFragment> {

        public interface Builder extends ComponentInjector.Factory<FindMembersFragment> {
        }
    }
}
