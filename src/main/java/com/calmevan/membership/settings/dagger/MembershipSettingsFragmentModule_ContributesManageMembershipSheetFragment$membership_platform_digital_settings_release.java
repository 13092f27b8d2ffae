/*
 * Declares the ManageMembershipSheetFragment subcomponent and Builder interfaces, both empty
 * beyond their SubcomponentFactory supertypes, and an abstract method taking that Builder.
 */
package com.calmevan.membership.settings.dagger;

import com.calmevan.membership.gating.manage.ManageMembershipSheetFragment;

import common.SubcomponentFactory;

public abstract class MembershipSettingsFragmentModule_ContributesManageMembershipSheetFragment$membership_platform_digital_settings_release {

    /**
     * Adds no members; its whole contract comes from SubcomponentFactory.Builder typed with
     * ManageMembershipSheetFragment.
     */
    public interface ManageMembershipSheetFragmentSubcomponent extends SubcomponentFactory<ManageMembershipSheetFragment> {

        public interface Builder extends SubcomponentFactory.Builder<ManageMembershipSheetFragment> {
        }
    }

    abstract SubcomponentFactory.Builder<?> bindManageMembershipSheetFragment(ManageMembershipSheetFragmentSubcomponent.Builder builder);
}
