/*
 * Declares an abstract bind method accepting WeeklyActivityGoalCardSubcomponent.Builder as a
 * SimpleKeyDeserializers.SuppressLint<?>; Builder extends SuppressLint<WeeklyActivityGoalCard>, so
 * the argument already matches that type.
 */
package com.calmevan.goals.dagger;

import com.calmevan.goals.weeklyactivitygoal.WeeklyActivityGoalCard;

import o.SimpleKeyDeserializers;

public abstract class GoalsInjectorModule_ContributeWeeklyActivityGoalCard$goals_digital_release {
  abstract SimpleKeyDeserializers.SuppressLint<?> bind(WeeklyActivityGoalCardSubcomponent.Builder builder);

  public interface WeeklyActivityGoalCardSubcomponent extends SimpleKeyDeserializers<WeeklyActivityGoalCard> {
    interface Builder extends SimpleKeyDeserializers.SuppressLint<WeeklyActivityGoalCard> {
    }
  }
}
