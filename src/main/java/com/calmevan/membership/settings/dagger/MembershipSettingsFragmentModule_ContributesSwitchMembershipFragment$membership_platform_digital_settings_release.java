/*
 * Declares a SwitchMembershipFragment subcomponent interface, a nested Builder, and an abstract
 * method from that Builder to SubcomponentFactory.Builder<?>; none of them has a body.
 */
package com.calmevan.membership.settings.dagger;

import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragment;

import common.SubcomponentFactory;

public abstract class MembershipSettingsFragmentModule_ContributesSwitchMembershipFragment$membership_platform_digital_settings_release {

    /**
     * Empty apart from its supertype, which fixes SubcomponentFactory's type argument to
     * SwitchMembershipFragment.
     */
    public interface SwitchMembershipFragmentSubcomponent extends SubcomponentFactory<SwitchMembershipFragment> {

        public interface Builder extends SubcomponentFactory.Builder<SwitchMembershipFragment> {
        }
    }

    abstract SubcomponentFactory.Builder<?> bindSwitchMembershipFragment(SwitchMembershipFragmentSubcomponent.Builder builder);
}
