/*
 * Declares an interface over SimpleKeyDeserializers<TierFeaturesSheetFragment> with a nested
 * Builder, plus an abstract method from that Builder to SimpleKeyDeserializers.SuppressLint of any
 * type; nothing here has a body.
 */
package com.calmevan.membership.onboarding.dagger;

import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragment;

import o.SimpleKeyDeserializers;

public abstract class MembershipOnboardingFragmentModule_ContributesTierFeaturesSheetFragment$membership_platform_digital_onboarding_release {

    public interface TierFeaturesSheetFragmentSubcomponent extends SimpleKeyDeserializers<TierFeaturesSheetFragment> {

        interface Builder extends SimpleKeyDeserializers.SuppressLint<TierFeaturesSheetFragment> {
        }
    }

    abstract SimpleKeyDeserializers.SuppressLint<?> bindSheetFragment(TierFeaturesSheetFragmentSubcomponent.Builder builder);
}
