/*
 * Ties DevMenuV2Fragment to the shared Injector contract; the abstract method binds the nested
 * Builder.Factory as an Injector.Factory of unknown type.
 */
package com.calmevan.dev.menu.dagger;

import com.calmevan.dev.menu.kinetic.DevMenuV2Fragment;

import common.Injector;

public abstract class DevMenuInjectorsModule_ContributesDevMenuV2Fragment$dev_menu_digital_release {
  // Binds the injector factory for DevMenuV2Fragment.
  abstract Injector.Factory<?> bindInjectorFactory(Builder.Factory factory);

  public interface Builder extends Injector<DevMenuV2Fragment> {
    interface Factory extends Injector.Factory<DevMenuV2Fragment> {
    }
  }
}
