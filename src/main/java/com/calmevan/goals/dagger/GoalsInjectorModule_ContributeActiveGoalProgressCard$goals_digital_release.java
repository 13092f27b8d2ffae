/*
 * Declares a subcomponent whose Builder makes injectors for ActiveGoalProgressCard, and an
 * abstract bindBuilder that exposes that Builder as a wildcard InjectorFactory.Builder.
 */
package com.calmevan.goals.dagger;

import com.calmevan.goals.active.ActiveGoalProgressCard;

import common.InjectorFactory;

public abstract class GoalsInjectorModule_ContributeActiveGoalProgressCard$goals_digital_release {
    abstract InjectorFactory.Builder<?> bindBuilder(Subcomponent.Builder builder);

    public interface Subcomponent extends InjectorFactory<ActiveGoalProgressCard> {
        public interface Builder extends InjectorFactory.Builder<ActiveGoalProgressCard> {
        }
    }
}
