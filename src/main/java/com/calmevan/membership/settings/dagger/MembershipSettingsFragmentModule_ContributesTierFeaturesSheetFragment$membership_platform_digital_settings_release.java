/*
 * Provides, for TierFeaturesSheetFragment, a SubcomponentFactory subinterface with a nested
 * Builder and an abstract method whose signature widens that Builder to a wildcard type.
 */
package com.calmevan.membership.settings.dagger;

import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragment;

import common.SubcomponentFactory;

public abstract class MembershipSettingsFragmentModule_ContributesTierFeaturesSheetFragment$membership_platform_digital_settings_release {

    public interface TierFeaturesSheetFragmentSubcomponent extends SubcomponentFactory<TierFeaturesSheetFragment> {

        public interface Builder extends SubcomponentFactory.Builder<TierFeaturesSheetFragment> {
        }
    }

    /**
     * Abstract, so this declaration alone does no work for TierFeaturesSheetFragment.
     */
    abstract SubcomponentFactory.Builder<?> bindTierFeaturesSheetFragment(TierFeaturesSheetFragmentSubcomponent.Builder builder);
}
