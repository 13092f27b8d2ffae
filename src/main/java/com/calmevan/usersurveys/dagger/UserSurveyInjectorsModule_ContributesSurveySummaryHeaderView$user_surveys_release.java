/*
 * Declares an injector for SurveySummaryHeaderView, whose nested Builder is a factory of that
 * view, and an abstract method that exposes the builder.
 */
package com.calmevan.usersurveys.dagger;

import com.calmevan.usersurveys.epoxy.SurveySummaryHeaderView;

import common.Injector;

/**
 * Binds the injector factory for the {@link SurveySummaryHeaderView}.
 */
public abstract class UserSurveyInjectorsModule_ContributesSurveySummaryHeaderView$user_surveys_release {

  public interface SurveySummaryHeaderViewSubcomponent extends Injector<SurveySummaryHeaderView> {
    interface Builder extends Injector.Factory<SurveySummaryHeaderView> {
    }
  }

  /**
   * The view-specific builder is returned under the wildcard factory type.
   */
  abstract Injector.Factory<?> bindSurveySummaryHeaderView(SurveySummaryHeaderViewSubcomponent.Builder builder);
}
