/*
 * Pairs a Builder interface typed to OnboardingVideo with an abstract bindFragment that takes the
 * nested Factory and returns it as a wildcard accessgetALLcp.
 */
package com.calmevan.onboarding.digital.dagger;

import com.calmevan.onboarding.digital.onboardingvideo.OnboardingVideo;

import o.WebLoginMethodHandlerCompanion;

public abstract class OnboardingVideoInjectorsModule_ContributesOnboardingVideo$onboarding_platform_digital_release {

    public interface Builder extends WebLoginMethodHandlerCompanion<OnboardingVideo> {
        /**
         * Empty body; the OnboardingVideo type argument is its only content.
         */
        interface Factory extends WebLoginMethodHandlerCompanion.accessgetALLcp<OnboardingVideo> {
        }
    }

    // Binds the injector factory for OnboardingVideo.
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindFragment(Builder.Factory factory);
}
