/*
 * Binds the builder of the navigation item's injector subcomponent to the generic
 * Injector.Subcomponent type used for member injection.
 */
package com.calmevan.navigation.digital.tv;

import common.Injector;

public abstract class NavigationSidebarModule_ContributeNavigationItem$navigation_digital_tv_release {

  abstract Injector.Subcomponent<?> bindBuilder(
      NavigationItemSubcomponent.Builder builder);

  public interface NavigationItemSubcomponent extends
      Injector<NavigationItem> {

    interface Builder extends
        Injector.Subcomponent<NavigationItem> {

    }
  }
}
