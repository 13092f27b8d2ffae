package com.calmevan.dev.menu.dagger;

import com.calmevan.dev.menu.digital.wearos.WearOsDevFragment;

import common.TargetInjector;

/**
 * Module that exposes the injector factory for WearOsDevFragment through its nested Component.
 */
public abstract class DevMenuInjectorsModule_ContributeWearOsDevFragment$dev_menu_digital_release {
    // Binds the factory of the injector for WearOsDevFragment.
    abstract TargetInjector.Factory<?> bindFactory(Component.Factory factory);

    public interface Component extends TargetInjector<WearOsDevFragment> {
        interface Factory extends TargetInjector.Factory<WearOsDevFragment> {}
    }
}
