/*
 * Declares the subcomponent that serves as HestiaLandingConnected's InjectorFactory. An abstract
 * method binds the subcomponent's Builder to the general InjectorFactory.Builder type.
 */
package com.calmevan.companion.devices.digital.hestia.dagger;

import com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.connected.HestiaLandingConnected;

import common.InjectorFactory;

public abstract class HestiaLandingFragmentModule_ContributesHestiaLandingConnected$companion_devices_platform_digital_hestia_release {

    public interface HestiaLandingConnectedSubcomponent extends InjectorFactory<HestiaLandingConnected> {

        public interface Builder extends InjectorFactory.Builder<HestiaLandingConnected> {
        }
    }

    /**
     * Binds the concrete Builder under the wildcard builder type.
     */
    abstract InjectorFactory.Builder<?> bindBuilder(HestiaLandingConnectedSubcomponent.Builder builder);
}
