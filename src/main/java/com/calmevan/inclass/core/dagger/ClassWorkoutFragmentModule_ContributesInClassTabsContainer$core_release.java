/*
 * Declares, for InClassTabsContainer, an interface extending InjectorFactory<InClassTabsContainer>
 * with a nested Builder extending InjectorFactory.Builder<InClassTabsContainer>.
 */
package com.calmevan.inclass.core.dagger;

import com.calmevan.inclass.tabs.InClassTabsContainer;

import app.InjectorFactory;

public abstract class ClassWorkoutFragmentModule_ContributesInClassTabsContainer$core_release {

    public interface InClassTabsContainerSubcomponent extends InjectorFactory<InClassTabsContainer> {
        interface Builder extends InjectorFactory.Builder<InClassTabsContainer> {
        }
    }

    /**
     * Takes the InClassTabsContainer Builder and yields an InjectorFactory.Builder<?>, a type that
     * builders for any target share.
     */
    abstract InjectorFactory.Builder<?> bindInClassTabsContainer(
            ClassWorkoutFragmentModule_ContributesInClassTabsContainer$core_release.InClassTabsContainerSubcomponent.Builder builder);
}
