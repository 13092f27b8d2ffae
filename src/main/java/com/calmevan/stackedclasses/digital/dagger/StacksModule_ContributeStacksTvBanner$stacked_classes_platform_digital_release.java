/*
 * Declares an abstract method that takes the StacksTvBanner subcomponent's Builder and returns it
 * as WebLoginMethodHandlerCompanion.accessgetALLcp<?>. The Builder is accepted because it extends
 * accessgetALLcp<StacksTvBanner>.
 */
package com.calmevan.stackedclasses.digital.dagger;

import com.calmevan.stackedclasses.digital.view.StacksTvBanner;

import o.WebLoginMethodHandlerCompanion;

public abstract class StacksModule_ContributeStacksTvBanner$stacked_classes_platform_digital_release {
  abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindStacksTvBannerFactory(
      StacksTvBannerSubcomponent.Builder builder);

  public interface StacksTvBannerSubcomponent extends WebLoginMethodHandlerCompanion<StacksTvBanner> {
    interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<StacksTvBanner> {
    }
  }
}
