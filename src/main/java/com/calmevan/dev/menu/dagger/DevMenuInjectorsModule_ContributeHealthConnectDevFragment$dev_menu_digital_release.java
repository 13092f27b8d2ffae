package com.calmevan.dev.menu.dagger;

import com.calmevan.dev.menu.digital.healthconnect.HealthConnectDevFragment;

import common.TargetInjector;

/**
 * Module that exposes the injector factory for HealthConnectDevFragment through its nested
 * Component.
 */
public abstract class DevMenuInjectorsModule_ContributeHealthConnectDevFragment$dev_menu_digital_release {
    // Binds the factory of the injector for HealthConnectDevFragment.
    abstract TargetInjector.Factory<?> bindFactory(Component.Factory factory);

    public interface Component extends TargetInjector<HealthConnectDevFragment> {
        interface Factory extends TargetInjector.Factory<HealthConnectDevFragment> {}
    }
}
