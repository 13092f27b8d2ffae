/*
 * Links RecommendedScheduleModalFragment to an injector: the nested Subcomponent injects that
 * fragment, and its Builder is a factory for it that bindBuilder exposes.
 */
package com.calmevan.trainingprograms.digital.dagger;

import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.RecommendedScheduleModalFragment;

import shared.Injector;

public abstract class TrainingProgramsInjectorsModule_ContributesRecommendedScheduleModalFragment$training_programs_platform_digital_release {
  /**
   * This method is abstract and has no body; its signature pairs the Builder with the wildcard
   * Injector.Factory type it returns.
   */
  abstract Injector.Factory<?> bindBuilder(Subcomponent.Builder builder);

  public interface Subcomponent extends Injector<RecommendedScheduleModalFragment> {
    public interface Builder extends Injector.Factory<RecommendedScheduleModalFragment> {
    }
  }
}
