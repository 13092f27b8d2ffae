/*
 * Declares an injection subcomponent typed as the InjectorFactory for HestiaOnboardingZonesPage.
 * An abstract method binds its Builder to the general builder type.
 */
package com.calmevan.companion.devices.digital.hestia.dagger;

import com.calmevan.companion.devices.digital.hestia.onboarding.pages.zones.HestiaOnboardingZonesPage;

import common.InjectorFactory;

public abstract class HestiaOnboardingModule_ContributesHestiaOnboardingZonesPage$companion_devices_platform_digital_hestia_release {

    public interface HestiaOnboardingZonesPageSubcomponent extends InjectorFactory<HestiaOnboardingZonesPage> {

        public interface Builder extends InjectorFactory.Builder<HestiaOnboardingZonesPage> {
        }
    }

    /**
     * Publishes this Builder as a wildcard builder, so the zones page type stays out of the
     * signature.
     */
    abstract InjectorFactory.Builder<?> bindBuilder(HestiaOnboardingZonesPageSubcomponent.Builder builder);
}
