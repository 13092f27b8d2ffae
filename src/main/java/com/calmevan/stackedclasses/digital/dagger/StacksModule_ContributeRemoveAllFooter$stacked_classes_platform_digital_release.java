/*
 * Declares an abstract method that takes the RemoveAllFooter subcomponent's Builder and returns it
 * as WebLoginMethodHandlerCompanion.accessgetALLcp<?>. The Builder is accepted because it extends
 * accessgetALLcp<RemoveAllFooter>.
 */
package com.calmevan.stackedclasses.digital.dagger;

import com.calmevan.stackedclasses.digital.view.removeall.RemoveAllFooter;

import o.WebLoginMethodHandlerCompanion;

public abstract class StacksModule_ContributeRemoveAllFooter$stacked_classes_platform_digital_release {
  abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindRemoveAllFooterFactory(
      RemoveAllFooterSubcomponent.Builder builder);

  public interface RemoveAllFooterSubcomponent extends WebLoginMethodHandlerCompanion<RemoveAllFooter> {
    interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<RemoveAllFooter> {
    }
  }
}
