/*
 * Declares an injector subcomponent and builder for LocationGlobalTogglePromptDialog, plus an
 * abstract binding whose parameter is the typed builder and whose result is a wildcard
 * ComponentInjector.Builder.
 */
package com.calmevan.inclass.core.dagger;

import com.calmevan.inclass.core.location.LocationGlobalTogglePromptDialog;

import common.ComponentInjector;

public abstract class InWorkoutFragmentModule_ContributesLocationGlobalTogglePromptDialog$core_release {
    public interface Subcomponent extends ComponentInjector<LocationGlobalTogglePromptDialog> {

        public interface Builder extends ComponentInjector.Builder<LocationGlobalTogglePromptDialog> {
        }
    }

    abstract ComponentInjector.Builder<?> bindInjectorFactory(Subcomponent.Builder builder);
}
