/*
 * Declares a MoreFragment-typed Injector with a nested Factory and an abstract method returning a
 * wildcard Injector.Factory for it.
 */
package com.calmevan.more.digital.dagger;

import com.calmevan.more.digital.MoreFragment;

import o.Injector;

public abstract class MoreInjectorsModule_ContributeMoreFragment {
  public interface Builder extends Injector<MoreFragment> {
    interface Factory extends Injector.Factory<MoreFragment> {
    }
  }

  abstract Injector.Factory<?> bindFactory(Builder.Factory factory);
}
