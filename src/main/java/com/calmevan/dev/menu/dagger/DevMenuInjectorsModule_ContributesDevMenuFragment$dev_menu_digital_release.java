/*
 * Ties DevMenuFragment to the shared Injector contract, with an abstract method that returns a
 * supplied Builder.Factory as a wildcard Injector.Factory.
 */
package com.calmevan.dev.menu.dagger;

import com.calmevan.dev.menu.DevMenuFragment;

import common.Injector;

public abstract class DevMenuInjectorsModule_ContributesDevMenuFragment$dev_menu_digital_release {
  // Binds the injector factory for DevMenuFragment.
  abstract Injector.Factory<?> bindInjectorFactory(Builder.Factory factory);

  public interface Builder extends Injector<DevMenuFragment> {
    interface Factory extends Injector.Factory<DevMenuFragment> {
    }
  }
}
