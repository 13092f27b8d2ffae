package com.calmevan.dev.menu.dagger;

import com.calmevan.healthconnect.HealthConnectFragment;

import common.TargetInjector;

/**
 * Module that exposes the injector factory for HealthConnectFragment through its nested Component.
 */
public abstract class DevMenuInjectorsModule_ContributeHealthConnectFragment$dev_menu_digital_release {
    // Binds the factory of the injector for HealthConnectFragment.
    abstract TargetInjector.Factory<?> bindFactory(Component.Factory factory);

    public interface Component extends TargetInjector<HealthConnectFragment> {
        interface Factory extends TargetInjector.Factory<HealthConnectFragment> {}
    }
}
