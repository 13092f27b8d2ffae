package com.calmevan.membership.gating.dagger;

import com.calmevan.membership.gating.free.FreeForLimitedTimeSheetFragment;

import common.Injector;

public abstract class MembershipGatingFragmentModule_ContributeFreeForLimitedTimeSheetFragment$membership_platform_digital_gating_release {
  // Contributes the injector factory for FreeForLimitedTimeSheetFragment.
  abstract Injector.Factory<?> bindFragmentInjectorFactory(Subcomponent.Builder builder);

  /**
   * Subcomponent for FreeForLimitedTimeSheetFragment; changing its type argument retargets the
   * injector without any change to the bind method.
   */
  public interface Subcomponent extends Injector<FreeForLimitedTimeSheetFragment> {
    interface Builder extends Injector.Factory<FreeForLimitedTimeSheetFragment> { }
  }
}
