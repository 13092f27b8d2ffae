/*
 * Declares an injector subcomponent for DeleteAccountFragment, plus an abstract method that
 * exposes its builder as a FragmentInjector factory.
 */
package com.calmevan.manage.account.digital.dagger;

import com.calmevan.manage.account.digital.account.delete.DeleteAccountFragment;

import app.FragmentInjector;

public abstract class DeleteAccountInjectorsModule_ContributeDeleteAccountFragment$manage_account_digital_release {

    /**
     * Builder extends FragmentInjector.Factory<DeleteAccountFragment>, so it fits the wildcard
     * return type.
     */
    abstract FragmentInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

    public interface Subcomponent extends FragmentInjector<DeleteAccountFragment> {

        interface Builder extends FragmentInjector.Factory<DeleteAccountFragment> {
        }
    }
}
