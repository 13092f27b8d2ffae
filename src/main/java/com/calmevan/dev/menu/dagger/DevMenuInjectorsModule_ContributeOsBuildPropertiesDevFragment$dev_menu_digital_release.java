package com.calmevan.dev.menu.dagger;

import com.calmevan.dev.menu.digital.osbuildproperties.OsBuildPropertiesDevFragment;

import common.TargetInjector;

/**
 * Module that exposes the injector factory for OsBuildPropertiesDevFragment through its nested
 * Component.
 */
public abstract class DevMenuInjectorsModule_ContributeOsBuildPropertiesDevFragment$dev_menu_digital_release {
    // Binds the factory of the injector for OsBuildPropertiesDevFragment.
    abstract TargetInjector.Factory<?> bindFactory(Component.Factory factory);

    public interface Component extends TargetInjector<OsBuildPropertiesDevFragment> {
        interface Factory extends TargetInjector.Factory<OsBuildPropertiesDevFragment> {}
    }
}
