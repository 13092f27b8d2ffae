/*
 * Declares a MuscleGroupsFocusedList-typed Injector with a nested Factory, and an abstract method
 * that takes that Factory and returns a wildcard Injector.Factory.
 */
package com.calmevan.movements.digital.dagger;

import com.calmevan.movements.digital.bodyfocus.MuscleGroupsFocusedList;

import o.Injector;

public abstract class MovementsDigitalInjectorsModule_ContributesMuscleGroupsFocusedList$movements_platform_digital_release {
  public interface Builder extends Injector<MuscleGroupsFocusedList> {
    interface Factory extends Injector.Factory<MuscleGroupsFocusedList> {
    }
  }

  abstract Injector.Factory<?> bindFactory(Builder.Factory factory);
}
