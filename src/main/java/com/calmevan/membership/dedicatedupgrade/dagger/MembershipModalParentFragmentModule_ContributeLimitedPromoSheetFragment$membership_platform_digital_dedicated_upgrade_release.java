package com.calmevan.membership.dedicatedupgrade.dagger;

import com.calmevan.membership.gating.limitedpromo.LimitedPromoSheetFragment;

import common.Injector;

public abstract class MembershipModalParentFragmentModule_ContributeLimitedPromoSheetFragment$membership_platform_digital_dedicated_upgrade_release {
  // Contributes the injector factory for LimitedPromoSheetFragment.
  abstract Injector.Factory<?> bindFragmentInjectorFactory(Subcomponent.Builder builder);

  /**
   * Subcomponent injecting LimitedPromoSheetFragment; the gating package declares a separate one
   * with the same simple name for this fragment.
   */
  public interface Subcomponent extends Injector<LimitedPromoSheetFragment> {
    interface Builder extends Injector.Factory<LimitedPromoSheetFragment> { }
  }
}
