/*
 * Provides injection for HestiaLandingLocationPermission through a subcomponent typed as its
 * InjectorFactory. An abstract method binds the subcomponent's Builder under the general builder
 * type.
 */
package com.calmevan.companion.devices.digital.hestia.dagger;

import com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.locationpermission.HestiaLandingLocationPermission;

import common.InjectorFactory;

public abstract class HestiaLandingFragmentModule_ContributesHestiaLandingLocationPermission$companion_devices_platform_digital_hestia_release {

    public interface HestiaLandingLocationPermissionSubcomponent extends InjectorFactory<HestiaLandingLocationPermission> {

        public interface Builder extends InjectorFactory.Builder<HestiaLandingLocationPermission> {
        }
    }

    /**
     * The wildcard return type keeps the HestiaLandingLocationPermission target out of the
     * binding's signature.
     */
    abstract InjectorFactory.Builder<?> bindBuilder(HestiaLandingLocationPermissionSubcomponent.Builder builder);
}
