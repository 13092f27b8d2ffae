package com.calmevan.membership.gating.dagger;

import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragment;

import common.Injector;

public abstract class MembershipGatingFragmentModule_ContributeContainsLimitedOrExclusiveClassFragment$membership_platform_digital_gating_release {
  // Contributes the injector factory for ContainsLimitedOrExclusiveClassSheetFragment.
  abstract Injector.Factory<?> bindFragmentInjectorFactory(Subcomponent.Builder builder);

  /**
   * Injects ContainsLimitedOrExclusiveClassSheetFragment, although the module name says
   * ContainsLimitedOrExclusiveClassFragment; the Builder type argument decides the target.
   */
  public interface Subcomponent extends Injector<ContainsLimitedOrExclusiveClassSheetFragment> {
    interface Builder extends Injector.Factory<ContainsLimitedOrExclusiveClassSheetFragment> { }
  }
}
