package com.calmevan.dev.menu.dagger;

import com.calmevan.dev.menu.digital.fontdemo.FontDemoDevFragment;

import common.TargetInjector;

/**
 * Module that exposes the injector factory for FontDemoDevFragment through its nested Component.
 */
public abstract class DevMenuInjectorsModule_ContributeFontDemoDevFragment$dev_menu_digital_release {
    // Binds the factory of the injector for FontDemoDevFragment.
    abstract TargetInjector.Factory<?> bindFactory(Component.Factory factory);

    public interface Component extends TargetInjector<FontDemoDevFragment> {
        interface Factory extends TargetInjector.Factory<FontDemoDevFragment> {}
    }
}
