/*
 * Provides injection for HestiaLandingFragment through a nested subcomponent typed as its
 * InjectorFactory. An abstract method binds the subcomponent's own Builder as a general
 * InjectorFactory.Builder.
 */
package com.calmevan.companion.devices.digital.hestia.dagger;

import com.calmevan.companion.devices.digital.hestia.settings.landing.HestiaLandingFragment;

import common.InjectorFactory;

public abstract class HestiaInjectorsModule_ContributesHestiaLandingFragment$companion_devices_platform_digital_hestia_release {

    public interface HestiaLandingFragmentSubcomponent extends InjectorFactory<HestiaLandingFragment> {

        public interface Builder extends InjectorFactory.Builder<HestiaLandingFragment> {
        }
    }

    /**
     * Maps the specific Builder to the wildcard builder type.
     */
    abstract InjectorFactory.Builder<?> bindBuilder(HestiaLandingFragmentSubcomponent.Builder builder);
}
