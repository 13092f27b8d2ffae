/*
 * Declares an injector subcomponent for LeaveWorkoutFragment, its typed builder, and an abstract
 * method binding that builder to the general ComponentInjector.Builder<?> type.
 */
package com.calmevan.inclass.core.dagger;

import com.calmevan.inclass.instructed.leave.LeaveWorkoutFragment;

import common.ComponentInjector;

public abstract class InWorkoutFragmentModule_ContributesLeaveWorkoutDialog$core_release {
    public interface Subcomponent extends ComponentInjector<LeaveWorkoutFragment> {

        public interface Builder extends ComponentInjector.Builder<LeaveWorkoutFragment> {
        }
    }

    abstract ComponentInjector.Builder<?> bindInjectorFactory(Subcomponent.Builder builder);
}
