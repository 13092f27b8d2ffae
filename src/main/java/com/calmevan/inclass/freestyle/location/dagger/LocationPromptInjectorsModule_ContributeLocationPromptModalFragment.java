package com.calmevan.inclass.freestyle.location.dagger;

import com.calmevan.inclass.freestyle.location.LocationPromptModalFragment;

import common.InjectorBase;

/**
 * Binds Builder.Factory as the injector factory for LocationPromptModalFragment.
 */
public abstract class LocationPromptInjectorsModule_ContributeLocationPromptModalFragment {

  abstract InjectorBase.Factory<?> bindFactory(Builder.Factory factory);

  /**
   * Injector for the modal fragment, created through its Factory.
   */
  public interface Builder extends InjectorBase<LocationPromptModalFragment> {

    public interface Factory extends InjectorBase.Factory<LocationPromptModalFragment> {}
  }
}
