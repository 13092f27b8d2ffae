/*
 * Declares a Subcomponent for TierSelectionFragment together with a Builder bound to that same
 * fragment type.
 */
package com.calmevan.membership.onboarding.dagger;

import com.calmevan.membership.gating.tierselection.TierSelectionFragment;

import o.StringSerializer;

public abstract class MembershipOnboardingFragmentModule_ContributesTierSelectionFragment$membership_platform_digital_onboarding_release {

    public interface Subcomponent extends StringSerializer<TierSelectionFragment> {
        interface Builder extends StringSerializer.values<TierSelectionFragment> {}
    }

    /**
     * The Builder parameter is itself a StringSerializer.values, so it meets the wildcard return
     * type.
     */
    abstract StringSerializer.values<?> bindFactory(Subcomponent.Builder builder);
}
