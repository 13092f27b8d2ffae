/*
 * Declares, for ActiveWorkoutService, an interface extending InjectorFactory<ActiveWorkoutService>
 * with a nested Builder extending InjectorFactory.Builder<ActiveWorkoutService>.
 */
package com.calmevan.inclass.core.dagger;

import com.calmevan.inclass.common.workout.ActiveWorkoutService;

import app.InjectorFactory;

public abstract class ActiveWorkoutServiceModule_ContributesActiveWorkoutService {

    public interface ActiveWorkoutServiceSubcomponent extends InjectorFactory<ActiveWorkoutService> {
        interface Builder extends InjectorFactory.Builder<ActiveWorkoutService> {
        }
    }

    /**
     * Takes that typed Builder and yields an InjectorFactory.Builder<?>, a wildcard type that
     * builders for any target fit.
     */
    abstract InjectorFactory.Builder<?> bindActiveWorkoutService(
            ActiveWorkoutServiceModule_ContributesActiveWorkoutService.ActiveWorkoutServiceSubcomponent.Builder builder);
}
