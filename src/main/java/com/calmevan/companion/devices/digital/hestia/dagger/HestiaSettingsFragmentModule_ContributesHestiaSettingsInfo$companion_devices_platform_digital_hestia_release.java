/*
 * Declares an injector for HestiaSettingsInfo with a nested factory interface, so that this
 * settings item can have its members injected through dagger.android.
 */
package com.calmevan.companion.devices.digital.hestia.dagger;

import com.calmevan.companion.devices.digital.hestia.settings.epoxy.HestiaSettingsInfo;

import dagger.android.AndroidInjector;

public abstract class HestiaSettingsFragmentModule_ContributesHestiaSettingsInfo$companion_devices_platform_digital_hestia_release {
    public interface Builder extends AndroidInjector<HestiaSettingsInfo> {
        interface BaseBuilder extends AndroidInjector.Factory<HestiaSettingsInfo> {
        }
    }

    /**
     * Takes the HestiaSettingsInfo factory and returns it under the wildcard
     * AndroidInjector.Factory type.
     */
    abstract
    AndroidInjector.Factory<?> bindSettingsInfo(Builder.BaseBuilder impl);
}
