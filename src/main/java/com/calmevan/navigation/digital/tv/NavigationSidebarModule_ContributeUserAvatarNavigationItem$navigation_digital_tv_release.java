/*
 * Binds the builder of the user avatar navigation item's injector subcomponent to the generic
 * Injector.Subcomponent type, so that item receives its dependencies.
 */
package com.calmevan.navigation.digital.tv;

import common.Injector;

public abstract class NavigationSidebarModule_ContributeUserAvatarNavigationItem$navigation_digital_tv_release {

  abstract Injector.Subcomponent<?> bindBuilder(
      UserAvatarNavigationItemSubcomponent.Builder builder);

  public interface UserAvatarNavigationItemSubcomponent extends
      Injector<UserAvatarNavigationItem> {

    interface Builder extends
        Injector.Subcomponent<UserAvatarNavigationItem> {

    }
  }
}
