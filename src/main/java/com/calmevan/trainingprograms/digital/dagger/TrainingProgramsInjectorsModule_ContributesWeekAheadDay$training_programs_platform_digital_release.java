/*
 * Links WeekAheadDay to an injector through a nested Subcomponent whose Builder, a factory typed
 * to WeekAheadDay, is the parameter of bindBuilder.
 */
package com.calmevan.trainingprograms.digital.dagger;

import com.calmevan.trainingprograms.digital.weekahead.epoxy.WeekAheadDay;

import shared.Injector;

public abstract class TrainingProgramsInjectorsModule_ContributesWeekAheadDay$training_programs_platform_digital_release {
  /**
   * This method is abstract and has no body; its return type drops the WeekAheadDay type argument.
   */
  abstract Injector.Factory<?> bindBuilder(Subcomponent.Builder builder);

  public interface Subcomponent extends Injector<WeekAheadDay> {
    public interface Builder extends Injector.Factory<WeekAheadDay> {
    }
  }
}
