/*
 * Supplies injection for HestiaPairingErrorPage through a nested subcomponent that acts as its
 * InjectorFactory. An abstract binding exposes the subcomponent's Builder under the general
 * builder type.
 */
package com.calmevan.companion.devices.digital.hestia.dagger;

import com.calmevan.companion.devices.digital.hestia.onboarding.pages.pairing.error.HestiaPairingErrorPage;

import common.InjectorFactory;

public abstract class HestiaOnboardingModule_ContributesHestiaPairingErrorPage$companion_devices_platform_digital_hestia_release {

    public interface HestiaPairingErrorPageSubcomponent extends InjectorFactory<HestiaPairingErrorPage> {

        public interface Builder extends InjectorFactory.Builder<HestiaPairingErrorPage> {
        }
    }

    /**
     * Binds the specific Builder as an InjectorFactory.Builder of unspecified type.
     */
    abstract InjectorFactory.Builder<?> bindBuilder(HestiaPairingErrorPageSubcomponent.Builder builder);
}
