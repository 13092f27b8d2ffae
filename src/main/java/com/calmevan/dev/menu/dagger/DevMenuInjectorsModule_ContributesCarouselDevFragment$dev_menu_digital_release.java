package com.calmevan.dev.menu.dagger;

import common.CarouselDevFragment;
import common.TargetInjector;

/**
 * Module that exposes the injector factory for CarouselDevFragment through its nested Component.
 */
public abstract class DevMenuInjectorsModule_ContributesCarouselDevFragment$dev_menu_digital_release {
    // Binds the factory of the injector for CarouselDevFragment.
    abstract TargetInjector.Factory<?> bindFactory(Component.Factory factory);

    public interface Component extends TargetInjector<CarouselDevFragment> {
        interface Factory extends TargetInjector.Factory<CarouselDevFragment> {}
    }
}
