package com.calmevan.manage.account.digital.dagger;

import com.calmevan.membership.gating.amazon.ManageAmazonSheetFragment;

import shared.FragmentSubcomponent;

public abstract class ManageAccountFragmentModule_ContributesManageAmazonSheetFragment$manage_account_digital_release {

    public interface ManageAmazonSheetFragmentSubcomponent extends FragmentSubcomponent<ManageAmazonSheetFragment> {

        interface Builder extends FragmentSubcomponent.Builder<ManageAmazonSheetFragment> {
        }
    }

    /**
     * The sheet fragment's Builder is returned as the wildcard FragmentSubcomponent.Builder; the
     * concrete fragment type is not kept.
     */
    abstract FragmentSubcomponent.Builder<?> bindFragment(ManageAmazonSheetFragmentSubcomponent.Builder builder);
}
