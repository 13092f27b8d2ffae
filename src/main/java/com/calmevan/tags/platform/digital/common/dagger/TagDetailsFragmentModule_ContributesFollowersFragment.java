/*
 * Pairs a Subcomponent interface, a ComponentInjector of FollowersFragment, with its nested
 * Builder, a ComponentInjector.Factory. The abstract bind accepts that Builder and returns a
 * wildcard factory type.
 */
package com.calmevan.tags.platform.digital.common.dagger;

import com.calmevan.members.digital.followers.FollowersFragment;

import shared.ComponentInjector;

public abstract class TagDetailsFragmentModule_ContributesFollowersFragment {
    abstract ComponentInjector.Factory<?> bind(Subcomponent.Builder builder);

    public interface Subcomponent extends ComponentInjector<FollowersFragment> {

        public interface Builder extends ComponentInjector.Factory<FollowersFragment> {
        }
    }
}
