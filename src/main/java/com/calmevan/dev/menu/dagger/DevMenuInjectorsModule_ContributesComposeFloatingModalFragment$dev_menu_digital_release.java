package com.calmevan.dev.menu.dagger;

import com.calmevan.dev.menu.digital.composemodals.ComposeFloatingModalFragment;

import common.TargetInjector;

/**
 * Module that exposes the injector factory for ComposeFloatingModalFragment through its nested
 * Component.
 */
public abstract class DevMenuInjectorsModule_ContributesComposeFloatingModalFragment$dev_menu_digital_release {
    // Binds the factory of the injector for ComposeFloatingModalFragment.
    abstract TargetInjector.Factory<?> bindFactory(Component.Factory factory);

    public interface Component extends TargetInjector<ComposeFloatingModalFragment> {
        interface Factory extends TargetInjector.Factory<ComposeFloatingModalFragment> {}
    }
}
