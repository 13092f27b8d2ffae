/*
 * Declares an injector subcomponent for AccountFragment, plus an abstract method that exposes its
 * builder as a FragmentInjector factory.
 */
package com.calmevan.manage.account.digital.dagger;

import com.calmevan.manage.account.digital.account.AccountFragment;

import app.FragmentInjector;

public abstract class AccountInjectorsModule_ContributeAccountFragment$manage_account_digital_release {

    /**
     * Builder extends FragmentInjector.Factory<AccountFragment>, so it fits the wildcard return
     * type.
     */
    abstract FragmentInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

    public interface Subcomponent extends FragmentInjector<AccountFragment> {

        interface Builder extends FragmentInjector.Factory<AccountFragment> {
        }
    }
}
