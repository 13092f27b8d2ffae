package com.calmevan.dev.menu.dagger;

import com.calmevan.dev.menu.digital.composemodals.ComposeBottomSheetModalFragment;

import common.TargetInjector;

/**
 * Module that exposes the injector factory for ComposeBottomSheetModalFragment through its nested
 * Component.
 */
public abstract class DevMenuInjectorsModule_ContributesComposeBottomSheetModalFragment$dev_menu_digital_release {
    // Binds the factory of the injector for ComposeBottomSheetModalFragment.
    abstract TargetInjector.Factory<?> bindFactory(Component.Factory factory);

    public interface Component extends TargetInjector<ComposeBottomSheetModalFragment> {
        interface Factory extends TargetInjector.Factory<ComposeBottomSheetModalFragment> {}
    }
}
