/*
 * Declares a subcomponent whose Builder makes injectors for ActivityProgressBar, and an abstract
 * bindBuilder that exposes that Builder as a wildcard InjectorFactory.Builder.
 */
package com.calmevan.goals.dagger;

import com.calmevan.goals.active.ActivityProgressBar;

import common.InjectorFactory;

public abstract class GoalsInjectorModule_ContributeActivityProgressBar$goals_digital_release {
    abstract InjectorFactory.Builder<?> bindBuilder(Subcomponent.Builder builder);

    public interface Subcomponent extends InjectorFactory<ActivityProgressBar> {
        public interface Builder extends InjectorFactory.Builder<ActivityProgressBar> {
        }
    }
}
