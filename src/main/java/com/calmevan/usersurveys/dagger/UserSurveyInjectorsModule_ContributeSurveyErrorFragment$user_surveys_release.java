/*
 * Declares the injector type for SurveyErrorFragment with a nested builder, and an abstract method
 * that hands that builder back.
 */
package com.calmevan.usersurveys.dagger;

import com.calmevan.usersurveys.SurveyErrorFragment;

import common.Injector;

/**
 * Binds the injector factory for the {@link SurveyErrorFragment}.
 */
public abstract class UserSurveyInjectorsModule_ContributeSurveyErrorFragment$user_surveys_release {

  public interface SurveyErrorFragmentSubcomponent extends Injector<SurveyErrorFragment> {
    interface Builder extends Injector.Factory<SurveyErrorFragment> {
    }
  }

  /**
   * The return type is Injector.Factory<?>, so the error-fragment builder is returned without its
   * fragment type.
   */
  abstract Injector.Factory<?> bindSurveyErrorFragment(SurveyErrorFragmentSubcomponent.Builder builder);
}
