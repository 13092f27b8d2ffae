/*
 * Declares an injector for HestiaPairingSuccessPage with a nested factory interface, so that this
 * page can have its members injected through dagger.android.
 */
package com.calmevan.companion.devices.digital.hestia.dagger;

import com.calmevan.companion.devices.digital.hestia.onboarding.pages.pairing.success.HestiaPairingSuccessPage;

import dagger.android.AndroidInjector;

public abstract class HestiaOnboardingModule_ContributesHestiaPairingSuccessPage$companion_devices_platform_digital_hestia_release {
    public interface Builder extends AndroidInjector<HestiaPairingSuccessPage> {
        interface BaseBuilder extends AndroidInjector.Factory<HestiaPairingSuccessPage> {
        }
    }

    /**
     * Takes the success-page factory and returns it under the wildcard AndroidInjector.Factory
     * type.
     */
    abstract
    AndroidInjector.Factory<?> bindSuccessPage(Builder.BaseBuilder impl);
}
