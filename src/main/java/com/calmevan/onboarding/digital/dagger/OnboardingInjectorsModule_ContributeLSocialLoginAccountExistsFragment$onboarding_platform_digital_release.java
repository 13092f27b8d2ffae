/*
 * Declares a Subcomponent injecting SocialLoginAccountExistsFragment. Its nested Builder is an
 * Injector.Factory for that fragment, and bindBuilder returns the Builder as a wildcard
 * Injector.Factory.
 */
package com.calmevan.onboarding.digital.dagger;

import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsFragment;

import app.Injector;

public abstract class OnboardingInjectorsModule_ContributeLSocialLoginAccountExistsFragment$onboarding_platform_digital_release {

    public interface Subcomponent extends Injector<SocialLoginAccountExistsFragment> {

        public interface Builder extends Injector.Factory<SocialLoginAccountExistsFragment> {
        }
    }

    abstract Injector.Factory<?> bindBuilder(Subcomponent.Builder builder);
}
