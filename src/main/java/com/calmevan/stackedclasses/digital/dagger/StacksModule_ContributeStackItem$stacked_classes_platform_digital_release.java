/*
 * Declares an abstract method that returns the StackItem subcomponent Builder as
 * WebLoginMethodHandlerCompanion.accessgetALLcp<?>. This works because that Builder extends
 * accessgetALLcp<StackItem>.
 */
package com.calmevan.stackedclasses.digital.dagger;

import com.calmevan.stackedclasses.digital.view.item.StackItem;

import o.WebLoginMethodHandlerCompanion;

public abstract class StacksModule_ContributeStackItem$stacked_classes_platform_digital_release {
  abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindStackItemFactory(
      StackItemSubcomponent.Builder builder);

  public interface StackItemSubcomponent extends WebLoginMethodHandlerCompanion<StackItem> {
    interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<StackItem> {
    }
  }
}
