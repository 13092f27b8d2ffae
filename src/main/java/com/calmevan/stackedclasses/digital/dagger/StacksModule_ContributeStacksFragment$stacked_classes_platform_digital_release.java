/*
 * Declares an abstract method that returns the StacksFragment subcomponent Builder as
 * WebLoginMethodHandlerCompanion.accessgetALLcp<?>. This is allowed because the Builder extends
 * accessgetALLcp<StacksFragment>.
 */
package com.calmevan.stackedclasses.digital.dagger;

import com.calmevan.stackedclasses.digital.StacksFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class StacksModule_ContributeStacksFragment$stacked_classes_platform_digital_release {
  abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindStacksFragmentFactory(
      StacksFragmentSubcomponent.Builder builder);

  public interface StacksFragmentSubcomponent extends WebLoginMethodHandlerCompanion<StacksFragment> {
    interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<StacksFragment> {
    }
  }
}
