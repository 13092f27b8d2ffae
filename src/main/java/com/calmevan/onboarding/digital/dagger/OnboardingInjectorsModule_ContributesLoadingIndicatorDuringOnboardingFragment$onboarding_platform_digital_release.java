/*
 * Declares a Subcomponent that injects LoadingIndicatorDuringOnboardingFragment. Its nested
 * Builder is an Injector.Factory for that fragment, and the abstract bindBuilder method exposes
 * the Builder as a wildcard Injector.Factory.
 */
package com.calmevan.onboarding.digital.dagger;

import com.calmevan.onboarding.digital.loadingindicator.LoadingIndicatorDuringOnboardingFragment;

import app.Injector;

public abstract class OnboardingInjectorsModule_ContributesLoadingIndicatorDuringOnboardingFragment$onboarding_platform_digital_release {

    public interface Subcomponent extends Injector<LoadingIndicatorDuringOnboardingFragment> {

        public interface Builder extends Injector.Factory<LoadingIndicatorDuringOnboardingFragment> {
        }
    }

    abstract Injector.Factory<?> bindBuilder(Subcomponent.Builder builder);
}
