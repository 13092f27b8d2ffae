/*
 * Exposes AllowNotificationsFragmentSubcomponent.Factory as a
 * WebLoginMethodHandlerCompanion.accessgetALLcp through the abstract bindFactory method, and
 * declares that subcomponent and its factory typed to AllowNotificationsFragment.
 */
package com.calmevan.onboarding.digital.allownotifications.dagger;

import com.calmevan.onboarding.digital.allownotifications.AllowNotificationsFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class AllowNotificationsInjectorsModule_ContributeAllowNotificationsFragment$onboarding_platform_digital_release {
  /**
   * Has no body; the abstract method only states that the factory is offered under the
   * accessgetALLcp type.
   */
  abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindFactory(
      AllowNotificationsFragmentSubcomponent.Factory builder);

  public interface AllowNotificationsFragmentSubcomponent extends WebLoginMethodHandlerCompanion<AllowNotificationsFragment> {
    interface Factory extends WebLoginMethodHandlerCompanion.accessgetALLcp<AllowNotificationsFragment> {}
  }
}
