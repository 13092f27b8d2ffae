/*
 * Declares a subcomponent named for the disconnected landing state. Its injection target is
 * HestiaLandingDefault, and an abstract binding exposes its Builder as a general builder.
 */
package com.calmevan.companion.devices.digital.hestia.dagger;

import com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.defaultview.HestiaLandingDefault;

import common.InjectorFactory;

public abstract class HestiaLandingFragmentModule_ContributesHestiaLandingDisconnected$companion_devices_platform_digital_hestia_release {

    public interface HestiaLandingDisconnectedSubcomponent extends InjectorFactory<HestiaLandingDefault> {

        public interface Builder extends InjectorFactory.Builder<HestiaLandingDefault> {
        }
    }

    /**
     * Publishes this Builder as an InjectorFactory.Builder of unspecified type.
     */
    abstract InjectorFactory.Builder<?> bindBuilder(HestiaLandingDisconnectedSubcomponent.Builder builder);
}
