package com.calmevan.membership.gating.dagger;

import com.calmevan.membership.gating.tierselection.TierSelectionCardView;

import common.Injector;

public abstract class MembershipGatingInjectorsModule_ContributeTierSelectionCardView$membership_platform_digital_gating_release {
  // Contributes the injector factory for TierSelectionCardView.
  abstract Injector.Factory<?> bindFragmentInjectorFactory(Subcomponent.Builder builder);

  /**
   * Targets TierSelectionCardView although the bind method is named for fragments; only the
   * Builder type argument decides the target.
   */
  public interface Subcomponent extends Injector<TierSelectionCardView> {
    interface Builder extends Injector.Factory<TierSelectionCardView> { }
  }
}
