/*
 * Declares an abstract bind method accepting SelectGoalTypeFragmentSubcomponent.Builder as a
 * SimpleKeyDeserializers.SuppressLint<?>; Builder extends SuppressLint<SelectGoalTypeFragment>, so
 * the argument already matches that type.
 */
package com.calmevan.goals.dagger;

import com.calmevan.goals.selectgoal.SelectGoalTypeFragment;

import o.SimpleKeyDeserializers;

public abstract class GoalsInjectorModule_ContributeSelectGoalTypeFragment$goals_digital_release {
  abstract SimpleKeyDeserializers.SuppressLint<?> bind(SelectGoalTypeFragmentSubcomponent.Builder builder);

  public interface SelectGoalTypeFragmentSubcomponent extends SimpleKeyDeserializers<SelectGoalTypeFragment> {
    interface Builder extends SimpleKeyDeserializers.SuppressLint<SelectGoalTypeFragment> {
    }
  }
}
