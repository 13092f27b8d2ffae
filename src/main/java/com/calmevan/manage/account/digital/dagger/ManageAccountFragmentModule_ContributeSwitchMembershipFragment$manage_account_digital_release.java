/*
 * Declares an injector subcomponent for SwitchMembershipFragment, plus an abstract method that
 * exposes its builder as a FragmentInjector factory.
 */
package com.calmevan.manage.account.digital.dagger;

import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragment;

import app.FragmentInjector;

public abstract class ManageAccountFragmentModule_ContributeSwitchMembershipFragment$manage_account_digital_release {

    /**
     * Builder extends FragmentInjector.Factory<SwitchMembershipFragment>, so it fits the wildcard
     * return type.
     */
    abstract FragmentInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

    public interface Subcomponent extends FragmentInjector<SwitchMembershipFragment> {

        interface Builder extends FragmentInjector.Factory<SwitchMembershipFragment> {
        }
    }
}
