/*
 * Pairs a Builder interface typed to SubscriptionView with an abstract bindView that takes the
 * nested Factory and returns it as a wildcard accessgetALLcp.
 */
package com.calmevan.onboarding.digital.dagger;

import com.calmevan.onboarding.digital.selectsubscription.subscriptionview.SubscriptionView;

import o.WebLoginMethodHandlerCompanion;

public abstract class SelectSubscriptionFragmentModule_ContributesSubscriptionView$onboarding_platform_digital_release {

    public interface Builder extends WebLoginMethodHandlerCompanion<SubscriptionView> {
        /**
         * Declares no members; only its type argument ties it to SubscriptionView.
         */
        interface Factory extends WebLoginMethodHandlerCompanion.accessgetALLcp<SubscriptionView> {
        }
    }

    // Binds the injector factory for SubscriptionView.
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindView(Builder.Factory factory);
}
