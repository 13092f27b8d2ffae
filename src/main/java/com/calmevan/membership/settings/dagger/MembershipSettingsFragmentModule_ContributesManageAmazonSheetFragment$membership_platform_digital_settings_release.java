/*
 * Declares a subcomponent and its builder, both typed to the sheet fragment through
 * StringSerializer, plus an abstract method that binds that builder as a wildcard-typed
 * StringSerializer.values.
 */
package com.calmevan.membership.settings.dagger;

import com.calmevan.membership.gating.amazon.ManageAmazonSheetFragment;

import o.StringSerializer;

public abstract class MembershipSettingsFragmentModule_ContributesManageAmazonSheetFragment$membership_platform_digital_settings_release {

    public interface Subcomponent extends StringSerializer<ManageAmazonSheetFragment> {

        interface Builder extends StringSerializer.values<ManageAmazonSheetFragment> {
        }
    }

    abstract StringSerializer.values<?> bindManageAmazonSheetFragment(Subcomponent.Builder builder);
}
