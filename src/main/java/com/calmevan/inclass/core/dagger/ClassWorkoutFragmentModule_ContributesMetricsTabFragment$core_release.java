/*
 * Declares, for MetricsTabFragment, an interface extending InjectorFactory<MetricsTabFragment>
 * with a nested Builder extending InjectorFactory.Builder<MetricsTabFragment>.
 */
package com.calmevan.inclass.core.dagger;

import com.calmevan.inclass.tabs.metrics.MetricsTabFragment;

import app.InjectorFactory;

public abstract class ClassWorkoutFragmentModule_ContributesMetricsTabFragment$core_release {

    public interface MetricsTabFragmentSubcomponent extends InjectorFactory<MetricsTabFragment> {
        interface Builder extends InjectorFactory.Builder<MetricsTabFragment> {
        }
    }

    /**
     * Takes the MetricsTabFragment Builder and yields an InjectorFactory.Builder<?>, a wildcard
     * type that builders for any target fit.
     */
    abstract InjectorFactory.Builder<?> bindMetricsTabFragment(
            ClassWorkoutFragmentModule_ContributesMetricsTabFragment$core_release.MetricsTabFragmentSubcomponent.Builder builder);
}
