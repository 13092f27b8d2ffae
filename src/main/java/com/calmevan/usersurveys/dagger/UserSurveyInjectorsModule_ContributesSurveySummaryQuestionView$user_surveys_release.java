/*
 * Pairs an injector for SurveySummaryQuestionView with a Builder factory, and declares one
 * abstract method that yields that builder.
 */
package com.calmevan.usersurveys.dagger;

import com.calmevan.usersurveys.epoxy.SurveySummaryQuestionView;

import common.Injector;

/**
 * Binds the injector factory for the {@link SurveySummaryQuestionView}.
 */
public abstract class UserSurveyInjectorsModule_ContributesSurveySummaryQuestionView$user_surveys_release {

  public interface SurveySummaryQuestionViewSubcomponent extends Injector<SurveySummaryQuestionView> {
    interface Builder extends Injector.Factory<SurveySummaryQuestionView> {
    }
  }

  /**
   * Widening to Injector.Factory<?> drops the view type from the returned factory's signature.
   */
  abstract Injector.Factory<?> bindSurveySummaryQuestionView(SurveySummaryQuestionViewSubcomponent.Builder builder);
}
