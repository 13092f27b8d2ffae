package com.calmevan.membership.gating.dagger;

import com.calmevan.membership.gating.remainingworkouts.NoRemainingWorkoutsSheetFragment;

import common.Injector;

public abstract class MembershipGatingFragmentModule_ContributeNoRemainingWorkoutsSheetFragment$membership_platform_digital_gating_release {
  // Contributes the injector factory for NoRemainingWorkoutsSheetFragment.
  abstract Injector.Factory<?> bindFragmentInjectorFactory(Subcomponent.Builder builder);

  /**
   * Injects NoRemainingWorkoutsSheetFragment only; RemainingWorkoutsSheetFragment has its own
   * separate subcomponent in this package.
   */
  public interface Subcomponent extends Injector<NoRemainingWorkoutsSheetFragment> {
    interface Builder extends Injector.Factory<NoRemainingWorkoutsSheetFragment> { }
  }
}
