/*
 * Declares a Subcomponent injecting EmailSentFragment, with a nested Builder acting as its
 * Injector.Factory. The abstract bindBuilder method exposes that Builder as a wildcard factory.
 */
package com.calmevan.onboarding.digital.dagger;

import com.calmevan.onboarding.digital.resetpassword.EmailSentFragment;

import app.Injector;

public abstract class OnboardingInjectorsModule_ContributesEmailSentFragment$onboarding_platform_digital_release {

    public interface Subcomponent extends Injector<EmailSentFragment> {

        public interface Builder extends Injector.Factory<EmailSentFragment> {
        }
    }

    abstract Injector.Factory<?> bindBuilder(Subcomponent.Builder builder);
}
