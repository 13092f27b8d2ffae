/*
 * Declares an injector subcomponent for MembershipDetailsFragment, plus an abstract method that
 * exposes its builder as a FragmentInjector factory.
 */
package com.calmevan.manage.account.digital.dagger;

import com.calmevan.membership.settings.details.MembershipDetailsFragment;

import app.FragmentInjector;

public abstract class ManageAccountFragmentModule_ContributesMembershipDetailsFragment$manage_account_digital_release {

    /**
     * Builder extends FragmentInjector.Factory<MembershipDetailsFragment>, so it fits the wildcard
     * return type.
     */
    abstract FragmentInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

    public interface Subcomponent extends FragmentInjector<MembershipDetailsFragment> {

        interface Builder extends FragmentInjector.Factory<MembershipDetailsFragment> {
        }
    }
}
