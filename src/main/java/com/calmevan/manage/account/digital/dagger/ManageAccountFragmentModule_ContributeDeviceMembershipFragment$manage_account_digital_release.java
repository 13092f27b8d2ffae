/*
 * Declares an injector subcomponent for DeviceMembershipFragment, plus an abstract method that
 * exposes its builder as a FragmentInjector factory.
 */
package com.calmevan.manage.account.digital.dagger;

import com.calmevan.manage.account.digital.device.membership.DeviceMembershipFragment;

import app.FragmentInjector;

public abstract class ManageAccountFragmentModule_ContributeDeviceMembershipFragment$manage_account_digital_release {

    /**
     * Builder extends FragmentInjector.Factory<DeviceMembershipFragment>, so it fits the wildcard
     * return type.
     */
    abstract FragmentInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

    public interface Subcomponent extends FragmentInjector<DeviceMembershipFragment> {

        interface Builder extends FragmentInjector.Factory<DeviceMembershipFragment> {
        }
    }
}
