/*
 * Links UnjoinedRecommendedSchedule to an injector: the nested Subcomponent injects that view, and
 * its Builder, a factory for it, is the parameter of bindBuilder.
 */
package com.calmevan.trainingprograms.digital.dagger;

import com.calmevan.trainingprograms.digital.unjoined.view.UnjoinedRecommendedSchedule;

import shared.Injector;

public abstract class UnjoinedProgramDetailsFragmentModule_ContributesUnjoinedRecommendedSchedule$training_programs_platform_digital_release {
  /**
   * This method is abstract and has no body; its return type drops the UnjoinedRecommendedSchedule
   * type argument.
   */
  abstract Injector.Factory<?> bindBuilder(Subcomponent.Builder builder);

  public interface Subcomponent extends Injector<UnjoinedRecommendedSchedule> {
    public interface Builder extends Injector.Factory<UnjoinedRecommendedSchedule> {
    }
  }
}
