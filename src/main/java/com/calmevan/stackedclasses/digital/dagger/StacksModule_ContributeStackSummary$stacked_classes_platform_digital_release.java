/*
 * Declares an abstract method that returns the StackSummary subcomponent Builder as
 * WebLoginMethodHandlerCompanion.accessgetALLcp<?>. This is allowed because the Builder extends
 * accessgetALLcp<StackSummary>.
 */
package com.calmevan.stackedclasses.digital.dagger;

import com.calmevan.stackedclasses.digital.view.summary.StackSummary;

import o.WebLoginMethodHandlerCompanion;

public abstract class StacksModule_ContributeStackSummary$stacked_classes_platform_digital_release {
  abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindStackSummaryFactory(
      StackSummarySubcomponent.Builder builder);

  public interface StackSummarySubcomponent extends WebLoginMethodHandlerCompanion<StackSummary> {
    interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<StackSummary> {
    }
  }
}
