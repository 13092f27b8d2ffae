package com.calmevan.dev.menu.dagger;

import com.calmevan.dev.menu.digital.performance.PerfDevFragment;

import common.TargetInjector;

/**
 * Module that exposes the injector factory for PerfDevFragment through its nested Component.
 */
public abstract class DevMenuInjectorsModule_ContributePerfDevFragment$dev_menu_digital_release {
    // Binds the factory of the injector for PerfDevFragment.
    abstract TargetInjector.Factory<?> bindFactory(Component.Factory factory);

    public interface Component extends TargetInjector<PerfDevFragment> {
        interface Factory extends TargetInjector.Factory<PerfDevFragment> {}
    }
}
