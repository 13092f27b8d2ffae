/*
 * Declares a binding for SelectGoalValueFragment: the abstract bindBuilder takes the nested
 * Builder and exposes it as a PropertyBuilder$1.notify with a wildcard type.
 */
package com.calmevan.goals.dagger;

import com.calmevan.goals.selectgoal.SelectGoalValueFragment;

import o.PropertyBuilder$1;

public abstract class GoalsInjectorModule_ContributeSelectGoalValueFragment$goals_digital_release {
  abstract PropertyBuilder$1.notify<?> bindBuilder(
      GoalsInjectorModule_ContributeSelectGoalValueFragment$goals_digital_release.SelectGoalValueFragmentSubcomponent.Builder builder);

  /**
   * Both nested interfaces fix their parents' type parameter to SelectGoalValueFragment, so any
   * Builder matches the wildcard return type of bindBuilder.
   */
  public interface SelectGoalValueFragmentSubcomponent extends PropertyBuilder$1<SelectGoalValueFragment> {
    public interface Builder extends PropertyBuilder$1.notify<SelectGoalValueFragment> {
    }
  }
}
