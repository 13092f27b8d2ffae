/*
 * Declares a Subcomponent injecting CompleteAccountFragment, with a nested Builder acting as its
 * Injector.Factory. The abstract bindBuilder method exposes that Builder as a wildcard factory.
 */
package com.calmevan.onboarding.digital.dagger;

import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragment;

import app.Injector;

public abstract class OnboardingInjectorsModule_ContributesCompleteAccountFragment$onboarding_platform_digital_release {

    public interface Subcomponent extends Injector<CompleteAccountFragment> {

        public interface Builder extends Injector.Factory<CompleteAccountFragment> {
        }
    }

    abstract Injector.Factory<?> bindBuilder(Subcomponent.Builder builder);
}
