/*
 * Defines an injector subcomponent and typed builder for LeaveFreestyleWorkoutFragment; the
 * abstract method accepts that builder and exposes it through the wider
 * ComponentInjector.Builder<?> type.
 */
package com.calmevan.inclass.core.dagger;

import com.calmevan.inclass.freestyle.leaveFreestyle.LeaveFreestyleWorkoutFragment;

import common.ComponentInjector;

public abstract class InWorkoutFragmentModule_ContributesLeaveFreestyleWorkoutDialog$core_release {

    public interface Subcomponent extends ComponentInjector<LeaveFreestyleWorkoutFragment> {

        public interface Builder extends ComponentInjector.Builder<LeaveFreestyleWorkoutFragment> {
        }
    }

    abstract ComponentInjector.Builder<?> bindInjectorFactory(Subcomponent.Builder builder);
}
