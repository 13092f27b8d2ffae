/*
 * Declares a Subcomponent injecting ConfirmAgeFragment, with a nested Builder acting as its
 * Injector.Factory. The abstract bindBuilder method exposes that Builder as a wildcard factory.
 */
package com.calmevan.onboarding.digital.dagger;

import com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragment;

import app.Injector;

public abstract class OnboardingInjectorsModule_ContributesConfirmAgeFragment$onboarding_platform_digital_release {

    public interface Subcomponent extends Injector<ConfirmAgeFragment> {

        public interface Builder extends Injector.Factory<ConfirmAgeFragment> {
        }
    }

    abstract Injector.Factory<?> bindBuilder(Subcomponent.Builder builder);
}
