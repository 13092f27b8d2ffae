/*
 * Binds the builder of the navigation sidebar's injector subcomponent to the generic
 * Injector.Subcomponent type, so the sidebar is injected through it.
 */
package com.calmevan.navigation.digital.tv;

import common.Injector;

public abstract class NavigationSidebarModule_ContributeNavigationSidebar$navigation_digital_tv_release {

  abstract Injector.Subcomponent<?> bindBuilder(
      NavigationSidebarSubcomponent.Builder builder);

  public interface NavigationSidebarSubcomponent extends
      Injector<NavigationSidebar> {

    interface Builder extends
        Injector.Subcomponent<NavigationSidebar> {

    }
  }
}
