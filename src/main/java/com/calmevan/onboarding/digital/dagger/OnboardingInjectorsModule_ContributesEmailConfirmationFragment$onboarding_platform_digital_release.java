/*
 * Declares a Subcomponent injecting EmailVerificationFragment, with a nested Builder acting as its
 * Injector.Factory. The abstract bindBuilder method exposes that Builder as a wildcard factory.
 */
package com.calmevan.onboarding.digital.dagger;

import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragment;

import app.Injector;

public abstract class OnboardingInjectorsModule_ContributesEmailConfirmationFragment$onboarding_platform_digital_release {

    public interface Subcomponent extends Injector<EmailVerificationFragment> {

        public interface Builder extends Injector.Factory<EmailVerificationFragment> {
        }
    }

    abstract Injector.Factory<?> bindBuilder(Subcomponent.Builder builder);
}
