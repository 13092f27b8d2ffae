/*
 * Declares, for MapTabFragment, an interface extending InjectorFactory<MapTabFragment> with a
 * nested Builder extending InjectorFactory.Builder<MapTabFragment>.
 */
package com.calmevan.inclass.core.dagger;

import com.calmevan.inclass.tabs.map.MapTabFragment;

import app.InjectorFactory;

public abstract class ClassWorkoutFragmentModule_ContributesMapTabFragment$core_release {

    public interface MapTabFragmentSubcomponent extends InjectorFactory<MapTabFragment> {
        interface Builder extends InjectorFactory.Builder<MapTabFragment> {
        }
    }

    /**
     * Accepts that typed Builder and yields an InjectorFactory.Builder<?>, so it shares one type
     * with other targets' builders.
     */
    abstract InjectorFactory.Builder<?> bindMapTabFragment(
            ClassWorkoutFragmentModule_ContributesMapTabFragment$core_release.MapTabFragmentSubcomponent.Builder builder);
}
