/*
 * Declares a Subcomponent injecting LandingFragment, with a nested Builder acting as its
 * Injector.Factory. The bindBuilder method exposes that Builder as a wildcard factory.
 */
package com.calmevan.onboarding.digital.dagger;

import com.calmevan.onboarding.digital.landing.LandingFragment;

import app.Injector;

public abstract class OnboardingInjectorsModule_ContributesLandingFragment$onboarding_platform_digital_release {

    public interface Subcomponent extends Injector<LandingFragment> {

        public interface Builder extends Injector.Factory<LandingFragment> {
        }
    }

    abstract Injector.Factory<?> bindBuilder(Subcomponent.Builder builder);
}
