/*
 * Declares a Subcomponent injecting ResetPasswordFragment, with a nested Builder acting as its
 * Injector.Factory. The abstract bindBuilder method exposes that Builder as a wildcard factory.
 */
package com.calmevan.onboarding.digital.dagger;

import com.calmevan.onboarding.digital.resetpassword.ResetPasswordFragment;

import app.Injector;

public abstract class OnboardingInjectorsModule_ContributesResetPasswordFragment$onboarding_platform_digital_release {

    public interface Subcomponent extends Injector<ResetPasswordFragment> {

        public interface Builder extends Injector.Factory<ResetPasswordFragment> {
        }
    }

    abstract Injector.Factory<?> bindBuilder(Subcomponent.Builder builder);
}
