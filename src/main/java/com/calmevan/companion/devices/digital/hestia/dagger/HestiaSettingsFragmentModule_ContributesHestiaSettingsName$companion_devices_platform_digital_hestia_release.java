package com.calmevan.companion.devices.digital.hestia.dagger;

import com.calmevan.companion.devices.digital.hestia.settings.epoxy.HestiaSettingsName;

import shared.ComponentBuilder;

/**
 * Pairs a typed builder for HestiaSettingsName with its untyped base.
 */
public abstract class HestiaSettingsFragmentModule_ContributesHestiaSettingsName$companion_devices_platform_digital_hestia_release {
    public interface Builder extends ComponentBuilder<HestiaSettingsName> {
        interface BaseBuilder extends ComponentBuilder.Base<HestiaSettingsName> {
        }
    }

    /**
     * Abstract and never implemented here; the parameter type decides which builder is exposed as
     * ComponentBuilder.Base<?>.
     */
    abstract
    ComponentBuilder.Base<?> bindSettingsName(Builder.BaseBuilder impl);
}
