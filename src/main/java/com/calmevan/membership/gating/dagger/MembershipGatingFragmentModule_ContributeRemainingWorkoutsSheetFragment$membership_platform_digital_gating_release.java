package com.calmevan.membership.gating.dagger;

import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragment;

import common.Injector;

public abstract class MembershipGatingFragmentModule_ContributeRemainingWorkoutsSheetFragment$membership_platform_digital_gating_release {
  // Contributes the injector factory for RemainingWorkoutsSheetFragment.
  abstract Injector.Factory<?> bindFragmentInjectorFactory(Subcomponent.Builder builder);

  /**
   * Target is RemainingWorkoutsSheetFragment, not the no-remaining variant, which is bound by a
   * separate subcomponent here.
   */
  public interface Subcomponent extends Injector<RemainingWorkoutsSheetFragment> {
    interface Builder extends Injector.Factory<RemainingWorkoutsSheetFragment> { }
  }
}
