/*
 * Declares an injector contract for LocationPromptModalFragment and its factory, and an abstract
 * method that exposes that factory under the general AndroidInjector.Factory type.
 */
package com.calmevan.inclass.freestyle.location.dagger;

import com.calmevan.inclass.freestyle.location.LocationPromptModalFragment;

import dagger.android.AndroidInjector;

public abstract class LocationPromptInjectorsModule_ContributeLocationPromptModalFragment {

  abstract AndroidInjector.Factory<?> bindFactory(Builder.Factory factory);

  public interface Builder extends AndroidInjector<LocationPromptModalFragment> {

    public interface Factory extends AndroidInjector.Factory<LocationPromptModalFragment> {}
  }
}
