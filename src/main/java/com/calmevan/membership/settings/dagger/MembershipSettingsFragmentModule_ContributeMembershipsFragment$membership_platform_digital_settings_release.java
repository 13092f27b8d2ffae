/*
 * Declares a subcomponent interface for MembershipsFragment, with a nested Builder, and an
 * abstract binding method that widens that Builder to SubcomponentFactory.Builder<?>.
 */
package com.calmevan.membership.settings.dagger;

import com.calmevan.membership.settings.memberships.MembershipsFragment;

import common.SubcomponentFactory;

public abstract class MembershipSettingsFragmentModule_ContributeMembershipsFragment$membership_platform_digital_settings_release {

    public interface MembershipsFragmentSubcomponent extends SubcomponentFactory<MembershipsFragment> {

        public interface Builder extends SubcomponentFactory.Builder<MembershipsFragment> {
        }
    }

    /**
     * Abstract, with no body; only its parameter type names MembershipsFragment.
     */
    abstract SubcomponentFactory.Builder<?> bindMembershipsFragment(MembershipsFragmentSubcomponent.Builder builder);
}
