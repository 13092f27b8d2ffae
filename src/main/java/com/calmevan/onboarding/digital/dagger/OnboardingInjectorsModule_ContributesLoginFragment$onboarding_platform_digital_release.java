/*
 * Declares a Subcomponent injecting LoginFragment, with a nested Builder acting as its
 * Injector.Factory. The bindBuilder method exposes that Builder as a wildcard factory.
 */
package com.calmevan.onboarding.digital.dagger;

import com.calmevan.onboarding.digital.login.LoginFragment;

import app.Injector;

public abstract class OnboardingInjectorsModule_ContributesLoginFragment$onboarding_platform_digital_release {

    public interface Subcomponent extends Injector<LoginFragment> {

        public interface Builder extends Injector.Factory<LoginFragment> {
        }
    }

    abstract Injector.Factory<?> bindBuilder(Subcomponent.Builder builder);
}
