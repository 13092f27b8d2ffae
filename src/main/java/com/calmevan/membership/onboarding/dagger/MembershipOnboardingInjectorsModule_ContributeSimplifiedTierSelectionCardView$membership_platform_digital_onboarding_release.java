/*
 * Applies the same Subcomponent and Builder pairing to SimplifiedTierSelectionCardView, a view
 * type rather than a fragment.
 */
package com.calmevan.membership.onboarding.dagger;

import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionCardView;

import o.StringSerializer;

public abstract class MembershipOnboardingInjectorsModule_ContributeSimplifiedTierSelectionCardView$membership_platform_digital_onboarding_release {

    public interface Subcomponent extends StringSerializer<SimplifiedTierSelectionCardView> {
        interface Builder extends StringSerializer.values<SimplifiedTierSelectionCardView> {}
    }

    /**
     * Takes the card view's Builder and returns it under the wildcard StringSerializer.values type
     * it already extends.
     */
    abstract StringSerializer.values<?> bindFactory(Subcomponent.Builder builder);
}
