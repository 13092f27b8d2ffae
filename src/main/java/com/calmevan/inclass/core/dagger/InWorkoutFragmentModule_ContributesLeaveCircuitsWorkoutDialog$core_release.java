/*
 * Declares an injector subcomponent for LeaveCircuitsWorkoutFragment with its own builder, and an
 * abstract binding that returns that builder as a wildcard ComponentInjector.Builder.
 */
package com.calmevan.inclass.core.dagger;

import com.calmevan.inclass.circuits.leave.LeaveCircuitsWorkoutFragment;

import common.ComponentInjector;

public abstract class InWorkoutFragmentModule_ContributesLeaveCircuitsWorkoutDialog$core_release {
    public interface Subcomponent extends ComponentInjector<LeaveCircuitsWorkoutFragment> {

        public interface Builder extends ComponentInjector.Builder<LeaveCircuitsWorkoutFragment> {
        }
    }

    abstract ComponentInjector.Builder<?> bindInjectorFactory(Subcomponent.Builder builder);
}
