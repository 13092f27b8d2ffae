package com.calmevan.membership.gating.dagger;

import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment;

import common.Injector;

public abstract class MembershipGatingFragmentModule_ContributeSimplifiedTierSelectionPaywallFragment$membership_platform_digital_gating_release {
  // Contributes the injector factory for SimplifiedTierSelectionPaywallFragment.
  abstract Injector.Factory<?> bindFragmentInjectorFactory(Subcomponent.Builder builder);

  /**
   * Same fragment type as the dedicated-upgrade module's paywall subcomponent, but a separate
   * injector type declared by this gating module.
   */
  public interface Subcomponent extends Injector<SimplifiedTierSelectionPaywallFragment> {
    interface Builder extends Injector.Factory<SimplifiedTierSelectionPaywallFragment> { }
  }
}
