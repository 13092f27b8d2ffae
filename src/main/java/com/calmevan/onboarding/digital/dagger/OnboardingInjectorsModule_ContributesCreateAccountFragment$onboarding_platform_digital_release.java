/*
 * Declares a Subcomponent injecting CreateAccountFragment, with a nested Builder acting as its
 * Injector.Factory. The abstract bindBuilder method exposes that Builder as a wildcard factory.
 */
package com.calmevan.onboarding.digital.dagger;

import com.calmevan.onboarding.digital.createaccount.CreateAccountFragment;

import app.Injector;

public abstract class OnboardingInjectorsModule_ContributesCreateAccountFragment$onboarding_platform_digital_release {

    public interface Subcomponent extends Injector<CreateAccountFragment> {

        public interface Builder extends Injector.Factory<CreateAccountFragment> {
        }
    }

    abstract Injector.Factory<?> bindBuilder(Subcomponent.Builder builder);
}
