package com.calmevan.companion.devices.digital.hestia.dagger;

import com.calmevan.companion.devices.digital.hestia.onboarding.pages.pairing.start.HestiaPairingStartPage;

import shared.ComponentBuilder;

/**
 * Pairs a typed builder for HestiaPairingStartPage with its untyped base.
 */
public abstract class HestiaOnboardingModule_ContributesHestiaPairingStartPage$companion_devices_platform_digital_hestia_release {
    public interface Builder extends ComponentBuilder<HestiaPairingStartPage> {
        interface BaseBuilder extends ComponentBuilder.Base<HestiaPairingStartPage> {
        }
    }

    /**
     * Abstract and never implemented here; the parameter type decides which builder is exposed as
     * ComponentBuilder.Base<?>.
     */
    abstract
    ComponentBuilder.Base<?> bindStartPage(Builder.BaseBuilder impl);
}
