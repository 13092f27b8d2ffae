/*
 * Binds the RecommendedTierFragment subcomponent builder as a ContentInjector.Factory, so a
 * request for a factory can be answered with one for that fragment.
 */
package com.calmevan.billing.ui.dev.paywalls;

import com.calmevan.membership.gating.recommendedtier.RecommendedTierFragment;

import o.ContentInjector;

public abstract class PaywallsDevFragmentModule_ContributesRecommendedTierFragment$billing_ui_dev_release {
  abstract ContentInjector.Factory<?> bindRecommendedTierFragmentInjectorFactory(
      RecommendedTierFragmentSubcomponent.Builder builder
  );

  /**
   * The nested interfaces fix the injector and builder to RecommendedTierFragment, which sets the
   * factory's type argument.
   */
  public interface RecommendedTierFragmentSubcomponent extends ContentInjector<RecommendedTierFragment> {
    interface Builder extends ContentInjector.Factory<RecommendedTierFragment> {}
  }
}
