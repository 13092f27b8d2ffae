package com.calmevan.membership.gating.dagger;

import com.calmevan.membership.gating.quota.UsingClassQuotaSheetFragment;

import common.Injector;

public abstract class MembershipGatingFragmentModule_ContributeUseQuotaSheetFragment$membership_platform_digital_gating_release {
  // Contributes the injector factory for UsingClassQuotaSheetFragment.
  abstract Injector.Factory<?> bindFragmentInjectorFactory(Subcomponent.Builder builder);

  /**
   * Targets UsingClassQuotaSheetFragment even though the module name says UseQuotaSheetFragment;
   * the Builder type argument decides.
   */
  public interface Subcomponent extends Injector<UsingClassQuotaSheetFragment> {
    interface Builder extends Injector.Factory<UsingClassQuotaSheetFragment> { }
  }
}
