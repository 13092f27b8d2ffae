/*
 * Pairs a Builder interface typed to SplashFragment with an abstract bindFragment that takes the
 * nested Factory and returns it as a wildcard accessgetALLcp.
 */
package com.calmevan.onboarding.digital.dagger;

import com.calmevan.onboarding.digital.splash.SplashFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class OnboardingInjectorsModule_ContributesSplashFragment$onboarding_platform_digital_release {

    public interface Builder extends WebLoginMethodHandlerCompanion<SplashFragment> {
        /**
         * Empty body; the SplashFragment type argument is its only content.
         */
        interface Factory extends WebLoginMethodHandlerCompanion.accessgetALLcp<SplashFragment> {
        }
    }

    // Binds the injector factory for SplashFragment.
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindFragment(Builder.Factory factory);
}
