package com.calmevan.membership.gating.dagger;

import com.calmevan.membership.gating.MembershipGatingFragment;

import common.Injector;

public abstract class MembershipGatingInjectorsModule_ContributeMembershipGatingFragment$membership_platform_digital_gating_release {
  // Contributes the injector factory for MembershipGatingFragment.
  abstract Injector.Factory<?> bindFragmentInjectorFactory(Subcomponent.Builder builder);

  /**
   * Injects MembershipGatingFragment, the class this injectors module is named for; the Builder
   * type argument decides the target.
   */
  public interface Subcomponent extends Injector<MembershipGatingFragment> {
    interface Builder extends Injector.Factory<MembershipGatingFragment> { }
  }
}
