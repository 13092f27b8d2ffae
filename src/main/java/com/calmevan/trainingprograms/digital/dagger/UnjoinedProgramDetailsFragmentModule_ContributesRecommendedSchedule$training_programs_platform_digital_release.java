/*
 * Links RecommendedSchedule to an injector: the nested Subcomponent injects it, and its Builder, a
 * factory typed to RecommendedSchedule, is the parameter of bindBuilder.
 */
package com.calmevan.trainingprograms.digital.dagger;

import com.calmevan.trainingprograms.digital.unjoined.epoxy.schedule.RecommendedSchedule;

import shared.Injector;

public abstract class UnjoinedProgramDetailsFragmentModule_ContributesRecommendedSchedule$training_programs_platform_digital_release {
  /**
   * This method is abstract and has no body; it hands that Builder back as a wildcard
   * Injector.Factory.
   */
  abstract Injector.Factory<?> bindBuilder(Subcomponent.Builder builder);

  public interface Subcomponent extends Injector<RecommendedSchedule> {
    public interface Builder extends Injector.Factory<RecommendedSchedule> {
    }
  }
}
