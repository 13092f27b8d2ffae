/*
 * Pairs an injector type for SurveyContainerFragment with its nested builder, and exposes that
 * builder through one abstract method.
 */
package com.calmevan.usersurveys.dagger;

import com.calmevan.usersurveys.SurveyContainerFragment;

import common.Injector;

/**
 * Binds the injector factory for the {@link SurveyContainerFragment}.
 */
public abstract class UserSurveyInjectorsModule_ContributeSurveyContainerFragment$user_surveys_release {

  public interface SurveyContainerFragmentSubcomponent extends Injector<SurveyContainerFragment> {
    interface Builder extends Injector.Factory<SurveyContainerFragment> {
    }
  }

  /**
   * Accepts the builder and returns it as a wildcard factory, which is legal because Builder
   * extends Injector.Factory of the fragment.
   */
  abstract Injector.Factory<?> bindSurveyContainerFragment(SurveyContainerFragmentSubcomponent.Builder builder);
}
