/*
 * Pairs ComposePlayGroundFragment with the shared Injector contract: the abstract binding exposes
 * a Builder.Factory wherever a wildcard Injector.Factory is requested.
 */
package com.calmevan.dev.menu.dagger;

import common.ComposePlayGroundFragment;
import common.Injector;

public abstract class DevMenuInjectorsModule_ContributesComposePlayGroundFragment$dev_menu_digital_release {
  // Binds the injector factory for ComposePlayGroundFragment.
  abstract Injector.Factory<?> bindInjectorFactory(Builder.Factory factory);

  /**
   * Declares no members of its own; only the type argument differs from the base.
   */
  public interface Builder extends Injector<ComposePlayGroundFragment> {
    interface Factory extends Injector.Factory<ComposePlayGroundFragment> {
    }
  }
}
