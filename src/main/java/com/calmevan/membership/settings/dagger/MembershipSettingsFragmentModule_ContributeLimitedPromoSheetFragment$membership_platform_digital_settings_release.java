/*
 * Groups a subcomponent type for LimitedPromoSheetFragment, its nested Builder, and an abstract
 * method tying that Builder to the generic SubcomponentFactory.Builder.
 */
package com.calmevan.membership.settings.dagger;

import com.calmevan.membership.gating.limitedpromo.LimitedPromoSheetFragment;

import common.SubcomponentFactory;

public abstract class MembershipSettingsFragmentModule_ContributeLimitedPromoSheetFragment$membership_platform_digital_settings_release {

    public interface LimitedPromoSheetFragmentSubcomponent extends SubcomponentFactory<LimitedPromoSheetFragment> {

        public interface Builder extends SubcomponentFactory.Builder<LimitedPromoSheetFragment> {
        }
    }

    /**
     * The signature accepts the fragment-specific Builder and yields a wildcard
     * SubcomponentFactory.Builder<?>; being abstract, it writes no conversion here.
     */
    abstract SubcomponentFactory.Builder<?> bindLimitedPromoSheetFragment(LimitedPromoSheetFragmentSubcomponent.Builder builder);
}
