package com.calmevan.membership.dedicatedupgrade.dagger;

import com.calmevan.membership.dedicatedupgrade.MembershipDedicatedUpgradeFragment;

import common.Injector;

public abstract class MembershipDedicatedUpgradeInjectorsModule_ContributeMembershipDedicatedUpgradeFragment$membership_platform_digital_dedicated_upgrade_release {
  // Contributes the injector factory for MembershipDedicatedUpgradeFragment.
  abstract Injector.Factory<?> bindFragmentInjectorFactory(Subcomponent.Builder builder);

  public interface Subcomponent extends Injector<MembershipDedicatedUpgradeFragment> {
    /**
     * The binding returns this builder as a wildcard factory, so its type argument alone decides
     * which class the injector targets.
     */
    interface Builder extends Injector.Factory<MembershipDedicatedUpgradeFragment> { }
  }
}
