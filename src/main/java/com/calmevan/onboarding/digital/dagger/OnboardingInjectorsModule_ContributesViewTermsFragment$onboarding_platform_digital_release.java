/*
 * Pairs a Builder interface typed to ViewTermsFragment with an abstract bindFragment that takes
 * the nested Factory and returns it as a wildcard accessgetALLcp.
 */
package com.calmevan.onboarding.digital.dagger;

import com.calmevan.onboarding.digital.createaccount.ViewTermsFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class OnboardingInjectorsModule_ContributesViewTermsFragment$onboarding_platform_digital_release {

    public interface Builder extends WebLoginMethodHandlerCompanion<ViewTermsFragment> {
        /**
         * Empty body; the ViewTermsFragment type argument is its only content.
         */
        interface Factory extends WebLoginMethodHandlerCompanion.accessgetALLcp<ViewTermsFragment> {
        }
    }

    // Binds the injector factory for ViewTermsFragment.
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindFragment(Builder.Factory factory);
}
