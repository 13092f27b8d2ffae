/*
 * Declares, for MembershipSettingsFragment, a subcomponent interface with a nested Builder and an
 * abstract method whose parameter is that Builder and whose result is wildcarded.
 */
package com.calmevan.membership.settings.dagger;

import com.calmevan.membership.settings.MembershipSettingsFragment;

import common.SubcomponentFactory;

public abstract class MembershipSettingsInjectorsModule_ContributeMembershipSettingsFragment$membership_platform_digital_settings_release {

    public interface MembershipSettingsFragmentSubcomponent extends SubcomponentFactory<MembershipSettingsFragment> {

        public interface Builder extends SubcomponentFactory.Builder<MembershipSettingsFragment> {
        }
    }

    /**
     * Has no body; callers of it see only SubcomponentFactory.Builder<?>, not the fragment type.
     */
    abstract SubcomponentFactory.Builder<?> bindMembershipSettingsFragment(MembershipSettingsFragmentSubcomponent.Builder builder);
}
