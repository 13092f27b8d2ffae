package com.calmevan.dev.menu.dagger;

import com.calmevan.dev.menu.digital.connectivity.ConnectivityDevFragment;

import common.TargetInjector;

/**
 * Module that exposes the injector factory for ConnectivityDevFragment through its nested
 * Component.
 */
public abstract class DevMenuInjectorsModule_ContributeConnectivityDevFragment$dev_menu_digital_release {
    // Binds the factory of the injector for ConnectivityDevFragment.
    abstract TargetInjector.Factory<?> bindFactory(Component.Factory factory);

    public interface Component extends TargetInjector<ConnectivityDevFragment> {
        interface Factory extends TargetInjector.Factory<ConnectivityDevFragment> {}
    }
}
