/*
 * Declares a subcomponent that serves as the InjectorFactory for HestiaPairingHelpFragment. An
 * abstract binding exposes its Builder as a general InjectorFactory.Builder for whatever collects
 * injector builders.
 */
package com.calmevan.companion.devices.digital.hestia.dagger;

import com.calmevan.companion.devices.digital.hestia.onboarding.HestiaPairingHelpFragment;

import common.InjectorFactory;

public abstract class HestiaInjectorsModule_ContributesHestiaPairingHelpFragment$companion_devices_platform_digital_hestia_release {

    public interface HestiaPairingHelpFragmentSubcomponent extends InjectorFactory<HestiaPairingHelpFragment> {

        public interface Builder extends InjectorFactory.Builder<HestiaPairingHelpFragment> {
        }
    }

    /**
     * The wildcard return type hides the HestiaPairingHelpFragment target from callers.
     */
    abstract InjectorFactory.Builder<?> bindBuilder(HestiaPairingHelpFragmentSubcomponent.Builder builder);
}
