/*
 * Holds, for CancelMembershipFragment, a SubcomponentFactory subinterface, its Builder
 * subinterface, and one abstract method mapping that Builder to SubcomponentFactory.Builder<?>.
 */
package com.calmevan.membership.settings.dagger;

import com.calmevan.membership.settings.cancelmembership.CancelMembershipFragment;

import common.SubcomponentFactory;

public abstract class MembershipSettingsFragmentModule_ContributesCancelMembershipFragment$membership_platform_digital_settings_release {

    public interface CancelMembershipFragmentSubcomponent extends SubcomponentFactory<CancelMembershipFragment> {

        public interface Builder extends SubcomponentFactory.Builder<CancelMembershipFragment> {
        }
    }

    /**
     * The parameter fixes CancelMembershipFragment as the type; the wildcard return hides it from
     * callers.
     */
    abstract SubcomponentFactory.Builder<?> bindCancelMembershipFragment(CancelMembershipFragmentSubcomponent.Builder builder);
}
