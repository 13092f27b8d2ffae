/*
 * Declares a subcomponent that serves as the InjectorFactory for HestiaOnboardingDonePage. An
 * abstract method binds its Builder as a general InjectorFactory.Builder.
 */
package com.calmevan.companion.devices.digital.hestia.dagger;

import com.calmevan.companion.devices.digital.hestia.onboarding.pages.done.HestiaOnboardingDonePage;

import common.InjectorFactory;

public abstract class HestiaOnboardingModule_ContributesHestiaOnboardingDonePage$companion_devices_platform_digital_hestia_release {

    public interface HestiaOnboardingDonePageSubcomponent extends InjectorFactory<HestiaOnboardingDonePage> {

        public interface Builder extends InjectorFactory.Builder<HestiaOnboardingDonePage> {
        }
    }

    /**
     * Publishes the concrete Builder under the wildcard builder type.
     */
    abstract InjectorFactory.Builder<?> bindBuilder(HestiaOnboardingDonePageSubcomponent.Builder builder);
}
