/*
 * Declares a TierSelectionFragment subcomponent and its Builder, plus an abstract method that
 * takes the Builder and yields SubcomponentFactory.Builder<?>.
 */
package com.calmevan.membership.settings.dagger;

import com.calmevan.membership.gating.tierselection.TierSelectionFragment;

import common.SubcomponentFactory;

public abstract class MembershipSettingsFragmentModule_ContributesTierSelectionFragment$membership_platform_digital_settings_release {

    /**
     * Declares nothing of its own; TierSelectionFragment is only the type argument given to
     * SubcomponentFactory.
     */
    public interface TierSelectionFragmentSubcomponent extends SubcomponentFactory<TierSelectionFragment> {

        public interface Builder extends SubcomponentFactory.Builder<TierSelectionFragment> {
        }
    }

    abstract SubcomponentFactory.Builder<?> bindTierSelectionFragment(TierSelectionFragmentSubcomponent.Builder builder);
}
