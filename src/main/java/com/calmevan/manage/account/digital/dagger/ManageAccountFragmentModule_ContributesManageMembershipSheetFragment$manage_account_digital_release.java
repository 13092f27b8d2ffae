/*
 * Declares an injector subcomponent for ManageMembershipSheetFragment, plus an abstract method
 * that exposes its builder as a FragmentInjector factory.
 */
package com.calmevan.manage.account.digital.dagger;

import com.calmevan.membership.gating.manage.ManageMembershipSheetFragment;

import app.FragmentInjector;

public abstract class ManageAccountFragmentModule_ContributesManageMembershipSheetFragment$manage_account_digital_release {

    /**
     * Builder extends FragmentInjector.Factory<ManageMembershipSheetFragment>, so it fits the
     * wildcard return type.
     */
    abstract FragmentInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

    public interface Subcomponent extends FragmentInjector<ManageMembershipSheetFragment> {

        interface Builder extends FragmentInjector.Factory<ManageMembershipSheetFragment> {
        }
    }
}
