/*
 * Declares a BodyFocusDiagram-typed Injector with a nested Factory, and an abstract method that
 * takes that Factory and returns a wildcard Injector.Factory.
 */
package com.calmevan.movements.digital.dagger;

import com.calmevan.movements.digital.bodyfocus.BodyFocusDiagram;

import o.Injector;

public abstract class MovementsDigitalInjectorsModule_ContributesBodyFocusDiagram$movements_platform_digital_release {
  public interface Builder extends Injector<BodyFocusDiagram> {
    interface Factory extends Injector.Factory<BodyFocusDiagram> {
    }
  }

  abstract Injector.Factory<?> bindFactory(Builder.Factory factory);
}
