/*
 * Declares a Subcomponent type over BrowseCategoryItem with a nested Builder, and an abstract
 * bindFactory that takes that Builder and yields a WebLoginMethodHandlerCompanion.accessgetALLcp
 * of unknown type argument.
 */
package com.calmevan.browse.components.digital;

import com.calmevan.browse.components.digital.browsecategorybar.item.BrowseCategoryItem;

import o.WebLoginMethodHandlerCompanion;

public abstract class BrowseComponentsDigitalModule_ContributeBrowseCategoryItemDigital$browse_components_platform_digital_release {
  // Contributes the injector factory for BrowseCategoryItem
  abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindFactory(Subcomponent.Builder builder);

  public interface Subcomponent extends WebLoginMethodHandlerCompanion<BrowseCategoryItem> {
    /**
     * Because Builder is itself an accessgetALLcp<BrowseCategoryItem>, it matches bindFactory's
     * wildcard return type.
     */
    public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<BrowseCategoryItem> {
    }
  }
}
