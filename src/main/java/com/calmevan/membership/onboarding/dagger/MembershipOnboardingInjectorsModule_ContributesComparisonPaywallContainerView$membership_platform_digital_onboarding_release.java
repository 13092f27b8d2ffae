/*
 * Sets up a Subcomponent and nested Builder for ComparisonPaywallContainerView, both generic on
 * that view type.
 */
package com.calmevan.membership.onboarding.dagger;

import com.calmevan.membership.common.ui.comparisonpaywall.ComparisonPaywallContainerView;

import o.StringSerializer;

public abstract class MembershipOnboardingInjectorsModule_ContributesComparisonPaywallContainerView$membership_platform_digital_onboarding_release {

    public interface Subcomponent extends StringSerializer<ComparisonPaywallContainerView> {
        /**
         * Shares the enclosing Subcomponent's type argument, keeping both bound to
         * ComparisonPaywallContainerView through bindFactory.
         */
        interface Builder extends StringSerializer.values<ComparisonPaywallContainerView> {}
    }

    abstract StringSerializer.values<?> bindFactory(Subcomponent.Builder builder);
}
