/*
 * Declares an injector for HestiaPairingStartPage with a nested factory interface, so that this
 * page can have its members injected through dagger.android.
 */
package com.calmevan.companion.devices.digital.hestia.dagger;

import com.calmevan.companion.devices.digital.hestia.onboarding.pages.pairing.start.HestiaPairingStartPage;

import dagger.android.AndroidInjector;

public abstract class HestiaOnboardingModule_ContributesHestiaPairingStartPage$companion_devices_platform_digital_hestia_release {
    public interface Builder extends AndroidInjector<HestiaPairingStartPage> {
        interface BaseBuilder extends AndroidInjector.Factory<HestiaPairingStartPage> {
        }
    }

    /**
     * Takes the page-specific factory and returns it under the wildcard AndroidInjector.Factory
     * type.
     */
    abstract
    AndroidInjector.Factory<?> bindStartPage(Builder.BaseBuilder impl);
}
