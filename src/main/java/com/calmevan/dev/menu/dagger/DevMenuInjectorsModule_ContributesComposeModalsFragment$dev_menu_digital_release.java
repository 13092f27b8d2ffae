package com.calmevan.dev.menu.dagger;

import com.calmevan.dev.menu.digital.composemodals.ComposeModalsFragment;

import common.TargetInjector;

/**
 * Module that exposes the injector factory for ComposeModalsFragment through its nested Component.
 */
public abstract class DevMenuInjectorsModule_ContributesComposeModalsFragment$dev_menu_digital_release {
    // Binds the factory of the injector for ComposeModalsFragment.
    abstract TargetInjector.Factory<?> bindFactory(Component.Factory factory);

    public interface Component extends TargetInjector<ComposeModalsFragment> {
        interface Factory extends TargetInjector.Factory<ComposeModalsFragment> {}
    }
}
