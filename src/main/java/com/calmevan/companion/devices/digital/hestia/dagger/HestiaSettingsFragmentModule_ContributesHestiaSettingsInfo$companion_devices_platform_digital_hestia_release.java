package com.calmevan.companion.devices.digital.hestia.dagger;

import com.calmevan.companion.devices.digital.hestia.settings.epoxy.HestiaSettingsInfo;

import shared.ComponentBuilder;

/**
 * Pairs a typed builder for HestiaSettingsInfo with its untyped base.
 */
public abstract class HestiaSettingsFragmentModule_ContributesHestiaSettingsInfo$companion_devices_platform_digital_hestia_release {
    public interface Builder extends ComponentBuilder<HestiaSettingsInfo> {
        interface BaseBuilder extends ComponentBuilder.Base<HestiaSettingsInfo> {
        }
    }

    /**
     * Abstract and never implemented here; the parameter type decides which builder is exposed as
     * ComponentBuilder.Base<?>.
     */
    abstract
    ComponentBuilder.Base<?> bindSettingsInfo(Builder.BaseBuilder impl);
}
