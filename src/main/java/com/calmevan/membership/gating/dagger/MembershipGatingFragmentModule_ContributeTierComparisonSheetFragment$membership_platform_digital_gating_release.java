package com.calmevan.membership.gating.dagger;

import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragment;

import common.Injector;

public abstract class MembershipGatingFragmentModule_ContributeTierComparisonSheetFragment$membership_platform_digital_gating_release {
  // Contributes the injector factory for TierComparisonSheetFragment.
  abstract Injector.Factory<?> bindFragmentInjectorFactory(Subcomponent.Builder builder);

  /**
   * Separate from the modal parent module's subcomponent for TierComparisonSheetFragment, even
   * though both inject the same fragment class.
   */
  public interface Subcomponent extends Injector<TierComparisonSheetFragment> {
    interface Builder extends Injector.Factory<TierComparisonSheetFragment> { }
  }
}
