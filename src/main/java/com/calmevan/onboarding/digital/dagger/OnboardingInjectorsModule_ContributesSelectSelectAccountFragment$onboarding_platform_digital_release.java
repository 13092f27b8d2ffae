/*
 * Declares a Subcomponent injecting SelectAccountFragment, with a nested Builder acting as its
 * Injector.Factory. The abstract bindBuilder method exposes that Builder as a wildcard factory.
 */
package com.calmevan.onboarding.digital.dagger;

import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragment;

import app.Injector;

public abstract class OnboardingInjectorsModule_ContributesSelectSelectAccountFragment$onboarding_platform_digital_release {

    public interface Subcomponent extends Injector<SelectAccountFragment> {

        public interface Builder extends Injector.Factory<SelectAccountFragment> {
        }
    }

    abstract Injector.Factory<?> bindBuilder(Subcomponent.Builder builder);
}
