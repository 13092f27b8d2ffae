package com.calmevan.membership.dedicatedupgrade.dagger;

import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragment;

import common.Injector;

public abstract class MembershipModalParentFragmentModule_ContributeTierComparisonSheetFragment$membership_platform_digital_dedicated_upgrade_release {
  // Contributes the injector factory for TierComparisonSheetFragment.
  abstract Injector.Factory<?> bindFragmentInjectorFactory(Subcomponent.Builder builder);

  /**
   * The same fragment also has a subcomponent in the gating package; this one belongs to the modal
   * parent fragment module.
   */
  public interface Subcomponent extends Injector<TierComparisonSheetFragment> {
    interface Builder extends Injector.Factory<TierComparisonSheetFragment> { }
  }
}
