/*
 * Provides injection for HestiaOnboardingWearPage through a subcomponent that serves as its
 * InjectorFactory. An abstract binding publishes its Builder as a general builder.
 */
package com.calmevan.companion.devices.digital.hestia.dagger;

import com.calmevan.companion.devices.digital.hestia.onboarding.pages.wear.HestiaOnboardingWearPage;

import common.InjectorFactory;

public abstract class HestiaOnboardingModule_ContributesHestiaOnboardingWearPage$companion_devices_platform_digital_hestia_release {

    public interface HestiaOnboardingWearPageSubcomponent extends InjectorFactory<HestiaOnboardingWearPage> {

        public interface Builder extends InjectorFactory.Builder<HestiaOnboardingWearPage> {
        }
    }

    /**
     * Binds the concrete Builder under the wildcard InjectorFactory.Builder type.
     */
    abstract InjectorFactory.Builder<?> bindBuilder(HestiaOnboardingWearPageSubcomponent.Builder builder);
}
