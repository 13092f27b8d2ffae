package com.calmevan.membership.dedicatedupgrade.dagger;

import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment;

import common.Injector;

public abstract class MembershipDedicatedUpgradeFragmentModule_ContributeSimplifiedTierSelectionPaywallFragment$membership_platform_digital_dedicated_upgrade_release {
  // Contributes the injector factory for SimplifiedTierSelectionPaywallFragment.
  abstract Injector.Factory<?> bindFragmentInjectorFactory(Subcomponent.Builder builder);

  /**
   * The gating package declares its own subcomponent for this fragment; the two are distinct
   * types, one per module.
   */
  public interface Subcomponent extends Injector<SimplifiedTierSelectionPaywallFragment> {
    interface Builder extends Injector.Factory<SimplifiedTierSelectionPaywallFragment> { }
  }
}
