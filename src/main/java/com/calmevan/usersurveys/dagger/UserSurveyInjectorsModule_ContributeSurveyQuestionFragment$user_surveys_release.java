/*
 * Defines an injector and builder pair for SurveyQuestionFragment, with one abstract method
 * returning the builder.
 */
package com.calmevan.usersurveys.dagger;

import com.calmevan.usersurveys.SurveyQuestionFragment;

import common.Injector;

/**
 * Binds the injector factory for the {@link SurveyQuestionFragment}.
 */
public abstract class UserSurveyInjectorsModule_ContributeSurveyQuestionFragment$user_surveys_release {

  public interface SurveyQuestionFragmentSubcomponent extends Injector<SurveyQuestionFragment> {
    interface Builder extends Injector.Factory<SurveyQuestionFragment> {
    }
  }

  /**
   * Returns the builder widened to Injector.Factory<?>, which fits because Builder extends
   * Injector.Factory<SurveyQuestionFragment>.
   */
  abstract Injector.Factory<?> bindSurveyQuestionFragment(SurveyQuestionFragmentSubcomponent.Builder builder);
}
