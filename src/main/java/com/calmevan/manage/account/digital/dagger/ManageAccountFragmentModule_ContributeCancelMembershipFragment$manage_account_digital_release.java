/*
 * Declares an injector subcomponent for CancelMembershipFragment, plus an abstract method that
 * exposes its builder as a FragmentInjector factory.
 */
package com.calmevan.manage.account.digital.dagger;

import com.calmevan.membership.settings.cancelmembership.CancelMembershipFragment;

import app.FragmentInjector;

public abstract class ManageAccountFragmentModule_ContributeCancelMembershipFragment$manage_account_digital_release {

    /**
     * Builder extends FragmentInjector.Factory<CancelMembershipFragment>, so it fits the wildcard
     * return type.
     */
    abstract FragmentInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

    public interface Subcomponent extends FragmentInjector<CancelMembershipFragment> {

        interface Builder extends FragmentInjector.Factory<CancelMembershipFragment> {
        }
    }
}
