/*
 * Declares a Subcomponent injecting OnboardingVideoFragment, with a nested Builder acting as its
 * Injector.Factory. The abstract bindBuilder method exposes that Builder as a wildcard factory.
 */
package com.calmevan.onboarding.digital.dagger;

import com.calmevan.onboarding.digital.onboardingvideo.OnboardingVideoFragment;

import app.Injector;

public abstract class OnboardingInjectorsModule_ContributesOnboardingVideoFragment$onboarding_platform_digital_release {

    public interface Subcomponent extends Injector<OnboardingVideoFragment> {

        public interface Builder extends Injector.Factory<OnboardingVideoFragment> {
        }
    }

    abstract Injector.Factory<?> bindBuilder(Subcomponent.Builder builder);
}
