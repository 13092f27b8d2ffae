/*
 * Links WeekAheadRecommendedSchedule to an injector: the nested Subcomponent injects that view,
 * and its Builder, a factory for it, is what bindBuilder takes.
 */
package com.calmevan.trainingprograms.digital.dagger;

import com.calmevan.trainingprograms.digital.weekahead.view.WeekAheadRecommendedSchedule;

import shared.Injector;

public abstract class TrainingProgramsInjectorsModule_ContributesWeekAheadRecommendedSchedule$training_programs_platform_digital_release {
  /**
   * This method is abstract and has no body; it maps the typed Builder to the wildcard factory
   * type.
   */
  abstract Injector.Factory<?> bindBuilder(Subcomponent.Builder builder);

  public interface Subcomponent extends Injector<WeekAheadRecommendedSchedule> {
    public interface Builder extends Injector.Factory<WeekAheadRecommendedSchedule> {
    }
  }
}
