package com.calmevan.membership.gating.dagger;

import com.calmevan.membership.gating.upgradefreetoappone.UpgradeFreeToAppOneMonthlySheetFragment;

import common.Injector;

public abstract class MembershipGatingFragmentModule_ContributesUpgradeFreeToAppOneMonthlySheetFragment$membership_platform_digital_gating_release {
  // Contributes the injector factory for UpgradeFreeToAppOneMonthlySheetFragment.
  abstract Injector.Factory<?> bindFragmentInjectorFactory(Subcomponent.Builder builder);

  /**
   * Injects UpgradeFreeToAppOneMonthlySheetFragment; the Builder type argument, not the method,
   * decides which class this factory serves.
   */
  public interface Subcomponent extends Injector<UpgradeFreeToAppOneMonthlySheetFragment> {
    interface Builder extends Injector.Factory<UpgradeFreeToAppOneMonthlySheetFragment> { }
  }
}
