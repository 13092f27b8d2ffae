/*
 * Declares a Subcomponent and nested Builder for TierComparisonSheetFragment, reachable through an
 * abstract bindFactory method.
 */
package com.calmevan.membership.onboarding.dagger;

import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragment;

import o.StringSerializer;

public abstract class MembershipOnboardingFragmentModule_ContributeTierComparisonSheetFragment$membership_platform_digital_onboarding_release {

    public interface Subcomponent extends StringSerializer<TierComparisonSheetFragment> {
        interface Builder extends StringSerializer.values<TierComparisonSheetFragment> {}
    }

    /**
     * Returns StringSerializer.values with a wildcard, so the TierComparisonSheetFragment Builder
     * fits without a cast.
     */
    abstract StringSerializer.values<?> bindFactory(Subcomponent.Builder builder);
}
