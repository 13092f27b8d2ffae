package com.calmevan.membership.gating.dagger;

import com.calmevan.membership.gating.limitedpromo.LimitedPromoSheetFragment;

import common.Injector;

public abstract class MembershipGatingFragmentModule_ContributeLimitedPromoSheetFragment$membership_platform_digital_gating_release {
  // Contributes the injector factory for LimitedPromoSheetFragment.
  abstract Injector.Factory<?> bindFragmentInjectorFactory(Subcomponent.Builder builder);

  /**
   * Distinct from the dedicated-upgrade subcomponent for LimitedPromoSheetFragment; each module
   * supplies its own injector type.
   */
  public interface Subcomponent extends Injector<LimitedPromoSheetFragment> {
    interface Builder extends Injector.Factory<LimitedPromoSheetFragment> { }
  }
}
