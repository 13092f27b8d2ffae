/*
 * Provides injection for HestiaLandingBluetoothPermission through a nested subcomponent that acts
 * as its InjectorFactory. An abstract binding exposes the subcomponent's Builder through the
 * general InjectorFactory.Builder type.
 */
package com.calmevan.companion.devices.digital.hestia.dagger;

import com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.bluetoothpermission.HestiaLandingBluetoothPermission;

import common.InjectorFactory;

public abstract class HestiaLandingFragmentModule_ContributesHestiaLandingBluetoothPermission$companion_devices_platform_digital_hestia_release {

    public interface HestiaSettingsLandingBluetoothPermissionSubcomponent extends InjectorFactory<HestiaLandingBluetoothPermission> {

        public interface Builder extends InjectorFactory.Builder<HestiaLandingBluetoothPermission> {
        }
    }

    /**
     * The wildcard return type lets this builder be handled without naming
     * HestiaLandingBluetoothPermission.
     */
    abstract InjectorFactory.Builder<?> bindBuilder(HestiaSettingsLandingBluetoothPermissionSubcomponent.Builder builder);
}
