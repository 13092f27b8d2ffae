package com.calmevan.dev.menu.dagger;

import com.calmevan.dev.menu.digital.composemodals.ComposeConvertibleModalFragment;

import common.TargetInjector;

/**
 * Module that exposes the injector factory for ComposeConvertibleModalFragment through its nested
 * Component.
 */
public abstract class DevMenuInjectorsModule_ContributesComposeConvertibleModalFragment$dev_menu_digital_release {
    // Binds the factory of the injector for ComposeConvertibleModalFragment.
    abstract TargetInjector.Factory<?> bindFactory(Component.Factory factory);

    public interface Component extends TargetInjector<ComposeConvertibleModalFragment> {
        interface Factory extends TargetInjector.Factory<ComposeConvertibleModalFragment> {}
    }
}
