/*
 * Gives SellSubscriptionFragment a Subcomponent and matching Builder, exposed through the abstract
 * bindFactory declared below.
 */
package com.calmevan.membership.onboarding.dagger;

import com.calmevan.membership.onboarding.sellsubscription.SellSubscriptionFragment;

import o.StringSerializer;

public abstract class MembershipOnboardingFragmentModule_ContributesSellSubscriptionFragment$membership_platform_digital_onboarding_release {

    public interface Subcomponent extends StringSerializer<SellSubscriptionFragment> {
        /**
         * Extends StringSerializer.values of SellSubscriptionFragment, which lets bindFactory take
         * it as its argument and return type.
         */
        interface Builder extends StringSerializer.values<SellSubscriptionFragment> {}
    }

    abstract StringSerializer.values<?> bindFactory(Subcomponent.Builder builder);
}
