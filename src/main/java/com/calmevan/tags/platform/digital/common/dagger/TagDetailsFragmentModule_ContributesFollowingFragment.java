/*
 * Declares a Subcomponent interface injecting FollowingFragment and a nested Builder extending
 * ComponentInjector.Factory for it. The abstract bind maps that Builder to a wildcard
 * ComponentInjector.Factory.
 */
package com.calmevan.tags.platform.digital.common.dagger;

import com.calmevan.members.digital.following.FollowingFragment;

import shared.ComponentInjector;

public abstract class TagDetailsFragmentModule_ContributesFollowingFragment {
    abstract ComponentInjector.Factory<?> bind(Subcomponent.Builder builder);

    public interface Subcomponent extends ComponentInjector<FollowingFragment> {

        public interface Builder extends ComponentInjector.Factory<FollowingFragment> {
        }
    }
}
