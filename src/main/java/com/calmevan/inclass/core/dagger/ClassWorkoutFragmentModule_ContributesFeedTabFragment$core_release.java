/*
 * Declares, for FeedTabFragment, an interface extending InjectorFactory<FeedTabFragment> with a
 * nested Builder extending InjectorFactory.Builder<FeedTabFragment>.
 */
package com.calmevan.inclass.core.dagger;

import com.calmevan.inclass.tabs.feed.FeedTabFragment;

import app.InjectorFactory;

public abstract class ClassWorkoutFragmentModule_ContributesFeedTabFragment$core_release {

    public interface FeedTabFragmentSubcomponent extends InjectorFactory<FeedTabFragment> {
        interface Builder extends InjectorFactory.Builder<FeedTabFragment> {
        }
    }

    /**
     * Takes that typed Builder and yields an InjectorFactory.Builder<?>, so builders for different
     * targets share one type.
     */
    abstract InjectorFactory.Builder<?> bindFeedTabFragment(
            ClassWorkoutFragmentModule_ContributesFeedTabFragment$core_release.FeedTabFragmentSubcomponent.Builder builder);
}
