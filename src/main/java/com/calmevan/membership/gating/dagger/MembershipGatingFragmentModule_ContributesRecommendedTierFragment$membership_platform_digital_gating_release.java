package com.calmevan.membership.gating.dagger;

import com.calmevan.membership.gating.recommendedtier.RecommendedTierFragment;

import common.Injector;

public abstract class MembershipGatingFragmentModule_ContributesRecommendedTierFragment$membership_platform_digital_gating_release {
  // Contributes the injector factory for RecommendedTierFragment.
  abstract Injector.Factory<?> bindFragmentInjectorFactory(Subcomponent.Builder builder);

  /**
   * The Builder's type argument alone ties this factory to RecommendedTierFragment; the bind
   * method only declares a wildcard factory.
   */
  public interface Subcomponent extends Injector<RecommendedTierFragment> {
    interface Builder extends Injector.Factory<RecommendedTierFragment> { }
  }
}
