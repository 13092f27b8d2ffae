/*
 * Links ProgressReportWeekCard to an injector: the nested Subcomponent injects the card, and its
 * Builder, a factory for it, is what bindBuilder takes.
 */
package com.calmevan.trainingprograms.digital.dagger;

import com.calmevan.trainingprograms.digital.progressreport.view.week.ProgressReportWeekCard;

import shared.Injector;

public abstract class TrainingProgramsInjectorsModule_ContributesWeekCard$training_programs_platform_digital_release {
  /**
   * This method is abstract and has no body; its signature pairs the Builder with a wildcard
   * Injector.Factory.
   */
  abstract Injector.Factory<?> bindBuilder(Subcomponent.Builder builder);

  public interface Subcomponent extends Injector<ProgressReportWeekCard> {
    public interface Builder extends Injector.Factory<ProgressReportWeekCard> {
    }
  }
}
