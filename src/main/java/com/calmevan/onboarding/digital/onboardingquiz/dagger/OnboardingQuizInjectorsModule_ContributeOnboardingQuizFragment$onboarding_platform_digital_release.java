package com.calmevan.onboarding.digital.onboardingquiz.dagger;

import com.calmevan.onboarding.digital.onboardingquiz.OnboardingQuizFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class OnboardingQuizInjectorsModule_ContributeOnboardingQuizFragment$onboarding_platform_digital_release {
    /**
     * An OnboardingQuizFragmentSubcomponent.Builder is bound wherever a
     * WebLoginMethodHandlerCompanion.accessgetALLcp for OnboardingQuizFragment is requested.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindFactory(OnboardingQuizFragmentSubcomponent.Builder builder);

    public interface OnboardingQuizFragmentSubcomponent extends WebLoginMethodHandlerCompanion<OnboardingQuizFragment> {
        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<OnboardingQuizFragment> {}
    }
}
