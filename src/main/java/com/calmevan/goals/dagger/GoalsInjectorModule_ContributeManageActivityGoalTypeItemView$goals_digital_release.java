/*
 * Declares a subcomponent whose Builder makes injectors for ManageGoalsItemView, and an abstract
 * bindBuilder that exposes that Builder as a wildcard InjectorFactory.Builder.
 */
package com.calmevan.goals.dagger;

import com.calmevan.goals.selectgoal.ManageGoalsItemView;

import common.InjectorFactory;

public abstract class GoalsInjectorModule_ContributeManageActivityGoalTypeItemView$goals_digital_release {
    abstract InjectorFactory.Builder<?> bindBuilder(Subcomponent.Builder builder);

    public interface Subcomponent extends InjectorFactory<ManageGoalsItemView> {
        public interface Builder extends InjectorFactory.Builder<ManageGoalsItemView> {
        }
    }
}
