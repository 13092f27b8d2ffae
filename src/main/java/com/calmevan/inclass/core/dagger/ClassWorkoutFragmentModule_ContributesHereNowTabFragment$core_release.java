/*
 * Declares, for HereNowTabFragment, an interface extending InjectorFactory<HereNowTabFragment>
 * with a nested Builder extending InjectorFactory.Builder<HereNowTabFragment>.
 */
package com.calmevan.inclass.core.dagger;

import com.calmevan.inclass.tabs.herenow.HereNowTabFragment;

import app.InjectorFactory;

public abstract class ClassWorkoutFragmentModule_ContributesHereNowTabFragment$core_release {

    public interface HereNowTabFragmentSubcomponent extends InjectorFactory<HereNowTabFragment> {
        interface Builder extends InjectorFactory.Builder<HereNowTabFragment> {
        }
    }

    /**
     * Accepts that typed Builder and yields an InjectorFactory.Builder<?>, a wildcard type that
     * builders for any target fit.
     */
    abstract InjectorFactory.Builder<?> bindHereNowTabFragment(
            ClassWorkoutFragmentModule_ContributesHereNowTabFragment$core_release.HereNowTabFragmentSubcomponent.Builder builder);
}
