/*
 * Declares an injector subcomponent for ManageAccountFragment, plus an abstract method that
 * exposes its builder as a FragmentInjector factory.
 */
package com.calmevan.manage.account.digital.dagger;

import com.calmevan.manage.account.digital.ManageAccountFragment;

import app.FragmentInjector;

public abstract class ManageAccountInjectorsModule_ContributeManageAccountFragment$manage_account_digital_release {

    /**
     * Builder extends FragmentInjector.Factory<ManageAccountFragment>, so it fits the wildcard
     * return type.
     */
    abstract FragmentInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

    public interface Subcomponent extends FragmentInjector<ManageAccountFragment> {

        interface Builder extends FragmentInjector.Factory<ManageAccountFragment> {
        }
    }
}
