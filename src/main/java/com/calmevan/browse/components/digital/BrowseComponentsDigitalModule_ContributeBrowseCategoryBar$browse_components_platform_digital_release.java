/*
 * Declares a Subcomponent type over BrowseCategoryBar with a nested Builder, and an abstract
 * bindFactory that takes that Builder and yields a WebLoginMethodHandlerCompanion.accessgetALLcp
 * of unknown type argument.
 */
package com.calmevan.browse.components.digital;

import com.calmevan.browse.components.digital.browsecategorybar.BrowseCategoryBar;

import o.WebLoginMethodHandlerCompanion;

public abstract class BrowseComponentsDigitalModule_ContributeBrowseCategoryBar$browse_components_platform_digital_release {
  // Contributes the injector factory for BrowseCategoryBar
  abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindFactory(Subcomponent.Builder builder);

  public interface Subcomponent extends WebLoginMethodHandlerCompanion<BrowseCategoryBar> {
    /**
     * Because Builder is itself an accessgetALLcp<BrowseCategoryBar>, it matches bindFactory's
     * wildcard return type.
     */
    public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<BrowseCategoryBar> {
    }
  }
}
