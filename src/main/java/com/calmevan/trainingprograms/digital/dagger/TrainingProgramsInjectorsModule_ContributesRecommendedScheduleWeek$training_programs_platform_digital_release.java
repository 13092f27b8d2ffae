/*
 * Links RecommendedScheduleWeek to an injector: the nested Subcomponent injects it, and its
 * Builder, a factory typed to RecommendedScheduleWeek, is the parameter of bindBuilder.
 */
package com.calmevan.trainingprograms.digital.dagger;

import com.calmevan.trainingprograms.digital.unjoined.epoxy.week.RecommendedScheduleWeek;

import shared.Injector;

public abstract class TrainingProgramsInjectorsModule_ContributesRecommendedScheduleWeek$training_programs_platform_digital_release {
  /**
   * This method is abstract and has no body; it returns that Builder under the wildcard factory
   * type.
   */
  abstract Injector.Factory<?> bindBuilder(Subcomponent.Builder builder);

  public interface Subcomponent extends Injector<RecommendedScheduleWeek> {
    public interface Builder extends Injector.Factory<RecommendedScheduleWeek> {
    }
  }
}
