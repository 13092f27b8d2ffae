package com.calmevan.membership.gating.dagger;

import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragment;

import common.Injector;

public abstract class MembershipGatingFragmentModule_ContributesTierFeaturesSheetFragment$membership_platform_digital_gating_release {
  // Contributes the injector factory for TierFeaturesSheetFragment.
  abstract Injector.Factory<?> bindFragmentInjectorFactory(Subcomponent.Builder builder);

  /**
   * Injects TierFeaturesSheetFragment; changing the type argument here retargets the injector with
   * no edit to the bind method.
   */
  public interface Subcomponent extends Injector<TierFeaturesSheetFragment> {
    interface Builder extends Injector.Factory<TierFeaturesSheetFragment> { }
  }
}
