/*
 * Ties DevPreviewFragment to the shared Injector contract through an abstract binding that hands
 * out the nested Builder.Factory as a wildcard Injector.Factory.
 */
package com.calmevan.dev.menu.dagger;

import common.DevPreviewFragment;
import common.Injector;

public abstract class DevMenuInjectorsModule_ContributesDevPreviewFragment$dev_menu_digital_release {
  // Binds the injector factory for DevPreviewFragment.
  abstract Injector.Factory<?> bindInjectorFactory(Builder.Factory factory);

  public interface Builder extends Injector<DevPreviewFragment> {
    interface Factory extends Injector.Factory<DevPreviewFragment> {
    }
  }
}
