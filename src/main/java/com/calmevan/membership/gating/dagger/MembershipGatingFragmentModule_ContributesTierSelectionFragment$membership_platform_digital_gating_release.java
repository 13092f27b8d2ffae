package com.calmevan.membership.gating.dagger;

import com.calmevan.membership.gating.tierselection.TierSelectionFragment;

import common.Injector;

public abstract class MembershipGatingFragmentModule_ContributesTierSelectionFragment$membership_platform_digital_gating_release {
  // Contributes the injector factory for TierSelectionFragment.
  abstract Injector.Factory<?> bindFragmentInjectorFactory(Subcomponent.Builder builder);

  /**
   * Injects TierSelectionFragment; TierSelectionCardView is bound through its own subcomponent in
   * the injectors module.
   */
  public interface Subcomponent extends Injector<TierSelectionFragment> {
    interface Builder extends Injector.Factory<TierSelectionFragment> { }
  }
}
