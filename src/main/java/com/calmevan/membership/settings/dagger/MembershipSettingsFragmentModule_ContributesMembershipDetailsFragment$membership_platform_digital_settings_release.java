/*
 * Ties MembershipDetailsFragment to a subcomponent interface and Builder, and declares an abstract
 * method that accepts that Builder and returns a SubcomponentFactory.Builder<?>.
 */
package com.calmevan.membership.settings.dagger;

import com.calmevan.membership.settings.details.MembershipDetailsFragment;

import common.SubcomponentFactory;

public abstract class MembershipSettingsFragmentModule_ContributesMembershipDetailsFragment$membership_platform_digital_settings_release {

    public interface MembershipDetailsFragmentSubcomponent extends SubcomponentFactory<MembershipDetailsFragment> {

        public interface Builder extends SubcomponentFactory.Builder<MembershipDetailsFragment> {
        }
    }

    /**
     * The wildcard result drops the MembershipDetailsFragment type argument carried by the
     * parameter.
     */
    abstract SubcomponentFactory.Builder<?> bindMembershipDetailsFragment(MembershipDetailsFragmentSubcomponent.Builder builder);
}
