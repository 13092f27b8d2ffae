/*
 * Pairs SimplifiedTierSelectionPaywallFragment with a Subcomponent and nested Builder, both
 * generic on that fragment type, behind one abstract bindFactory method.
 */
package com.calmevan.membership.onboarding.dagger;

import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment;

import o.StringSerializer;

public abstract class MembershipOnboardingFragmentModule_ContributeSimplifiedTierSelectionPaywallFragment$membership_platform_digital_onboarding_release {

    public interface Subcomponent extends StringSerializer<SimplifiedTierSelectionPaywallFragment> {
        interface Builder extends StringSerializer.values<SimplifiedTierSelectionPaywallFragment> {}
    }

    /**
     * Accepts the Builder, which already extends StringSerializer.values of the fragment, so it
     * satisfies the wildcard return type.
     */
    abstract StringSerializer.values<?> bindFactory(Subcomponent.Builder builder);
}
