package com.calmevan.membership.dedicatedupgrade.dagger;

import com.calmevan.membership.dedicatedupgrade.modalparent.MembershipModalParentFragment;

import common.Injector;

public abstract class MembershipModalParentInjectorsModule_ContributeMembershipModalParentFragment$membership_platform_digital_dedicated_upgrade_release {
  // Contributes the injector factory for MembershipModalParentFragment.
  abstract Injector.Factory<?> bindFragmentInjectorFactory(Subcomponent.Builder builder);

  /**
   * Injector for MembershipModalParentFragment; its Builder is what the abstract bind method
   * exposes as a wildcard Injector.Factory.
   */
  public interface Subcomponent extends Injector<MembershipModalParentFragment> {
    interface Builder extends Injector.Factory<MembershipModalParentFragment> { }
  }
}
