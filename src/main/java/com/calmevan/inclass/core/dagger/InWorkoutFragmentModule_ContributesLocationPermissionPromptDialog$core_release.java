/*
 * Pairs an injector subcomponent for LocationPermissionPromptDialog with a typed builder, and
 * declares an abstract method that hands that builder out as ComponentInjector.Builder<?>.
 */
package com.calmevan.inclass.core.dagger;

import com.calmevan.inclass.core.location.LocationPermissionPromptDialog;

import common.ComponentInjector;

public abstract class InWorkoutFragmentModule_ContributesLocationPermissionPromptDialog$core_release {

    public interface Subcomponent extends ComponentInjector<LocationPermissionPromptDialog> {

        public interface Builder extends ComponentInjector.Builder<LocationPermissionPromptDialog> {
        }
    }

    abstract ComponentInjector.Builder<?> bindInjectorFactory(Subcomponent.Builder builder);
}
