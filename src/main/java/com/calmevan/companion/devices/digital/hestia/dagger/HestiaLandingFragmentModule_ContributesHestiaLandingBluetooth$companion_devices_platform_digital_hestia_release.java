/*
 * Declares an injection subcomponent, named for the settings landing Bluetooth view, that acts as
 * the InjectorFactory for HestiaLandingBluetooth. An abstract method binds its Builder as a
 * general builder.
 */
package com.calmevan.companion.devices.digital.hestia.dagger;

import com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.bluetooth.HestiaLandingBluetooth;

import common.InjectorFactory;

public abstract class HestiaLandingFragmentModule_ContributesHestiaLandingBluetooth$companion_devices_platform_digital_hestia_release {

    public interface HestiaSettingsLandingBluetoothSubcomponent extends InjectorFactory<HestiaLandingBluetooth> {

        public interface Builder extends InjectorFactory.Builder<HestiaLandingBluetooth> {
        }
    }

    /**
     * Publishes the subcomponent's Builder under the wildcard builder type.
     */
    abstract InjectorFactory.Builder<?> bindBuilder(HestiaSettingsLandingBluetoothSubcomponent.Builder builder);
}
