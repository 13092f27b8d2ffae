/*
 * Declares a Subcomponent injecting OnboardingBlurView, with a nested Builder acting as its
 * Injector.Factory. The abstract bindBuilder method exposes that Builder as a wildcard factory.
 */
package com.calmevan.onboarding.digital.dagger;

import com.calmevan.onboarding.digital.blur.OnboardingBlurView;

import app.Injector;

public abstract class OnboardingInjectorsModule_ContributesOnboardingBlurView$onboarding_platform_digital_release {

    public interface Subcomponent extends Injector<OnboardingBlurView> {

        public interface Builder extends Injector.Factory<OnboardingBlurView> {
        }
    }

    abstract Injector.Factory<?> bindBuilder(Subcomponent.Builder builder);
}
