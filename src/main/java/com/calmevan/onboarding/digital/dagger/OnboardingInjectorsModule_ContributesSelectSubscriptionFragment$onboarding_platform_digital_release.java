/*
 * Pairs a Builder interface typed to SelectSubscriptionFragment with an abstract bindFragment that
 * takes the nested Factory and returns it as a wildcard accessgetALLcp.
 */
package com.calmevan.onboarding.digital.dagger;

import com.calmevan.onboarding.digital.selectsubscription.SelectSubscriptionFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class OnboardingInjectorsModule_ContributesSelectSubscriptionFragment$onboarding_platform_digital_release {

    public interface Builder extends WebLoginMethodHandlerCompanion<SelectSubscriptionFragment> {
        /**
         * Declares no members; only its type argument ties it to SelectSubscriptionFragment.
         */
        interface Factory extends WebLoginMethodHandlerCompanion.accessgetALLcp<SelectSubscriptionFragment> {
        }
    }

    // Binds the injector factory for SelectSubscriptionFragment.
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindFragment(Builder.Factory factory);
}
