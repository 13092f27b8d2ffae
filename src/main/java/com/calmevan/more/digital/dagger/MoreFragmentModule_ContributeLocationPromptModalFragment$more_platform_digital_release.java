/*
 * Declarations only: an Injector subinterface typed to LocationPromptModalFragment, its nested
 * Factory, and an abstract method that takes that Factory and yields a wildcard Injector.Factory.
 */
package com.calmevan.more.digital.dagger;

import com.calmevan.inclass.freestyle.location.LocationPromptModalFragment;

import o.Injector;

/**
 * Binds the injector factory for {@link LocationPromptModalFragment}.
 */
public abstract class MoreFragmentModule_ContributeLocationPromptModalFragment$more_platform_digital_release {
  public interface Builder extends Injector<LocationPromptModalFragment> {
    interface Factory extends Injector.Factory<LocationPromptModalFragment> {
    }
  }

  /**
   * Abstract with no body, so its behavior comes from whatever extends or processes this class.
   */
  abstract Injector.Factory<?> bindFactory(Builder.Factory factory);
}
