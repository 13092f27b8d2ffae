/*
 * Declares an injector for HestiaSettingsName with a nested factory interface, so that this
 * settings item can have its members injected through dagger.android.
 */
package com.calmevan.companion.devices.digital.hestia.dagger;

import com.calmevan.companion.devices.digital.hestia.settings.epoxy.HestiaSettingsName;

import dagger.android.AndroidInjector;

public abstract class HestiaSettingsFragmentModule_ContributesHestiaSettingsName$companion_devices_platform_digital_hestia_release {
    public interface Builder extends AndroidInjector<HestiaSettingsName> {
        interface BaseBuilder extends AndroidInjector.Factory<HestiaSettingsName> {
        }
    }

    /**
     * Takes the HestiaSettingsName factory and returns it under the wildcard
     * AndroidInjector.Factory type.
     */
    abstract
    AndroidInjector.Factory<?> bindSettingsName(Builder.BaseBuilder impl);
}
