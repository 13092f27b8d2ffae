/*
 * Declares an injector for UnifiedPreferencesFragment whose nested Builder is its factory, plus an
 * abstract method that exposes that builder.
 */
package com.calmevan.usersurveys.dagger;

import com.calmevan.usersurveys.UnifiedPreferencesFragment;

import common.Injector;

/**
 * Binds the injector factory for the {@link UnifiedPreferencesFragment}.
 */
public abstract class UserSurveyInjectorsModule_ContributesUnifiedPreferencesFragment$user_surveys_release {

  public interface UnifiedPreferencesFragmentSubcomponent extends Injector<UnifiedPreferencesFragment> {
    interface Builder extends Injector.Factory<UnifiedPreferencesFragment> {
    }
  }

  /**
   * Builder already extends Injector.Factory<UnifiedPreferencesFragment>, so returning it as
   * Injector.Factory<?> needs no conversion.
   */
  abstract Injector.Factory<?> bindUnifiedPreferencesFragment(UnifiedPreferencesFragmentSubcomponent.Builder builder);

}
