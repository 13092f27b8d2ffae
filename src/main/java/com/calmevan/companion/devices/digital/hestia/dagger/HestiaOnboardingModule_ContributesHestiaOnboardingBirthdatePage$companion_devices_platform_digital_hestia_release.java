/*
 * Provides injection for HestiaOnboardingBirthdatePage through a subcomponent that acts as its
 * InjectorFactory. An abstract binding exposes the subcomponent's Builder under the general
 * builder type.
 */
package com.calmevan.companion.devices.digital.hestia.dagger;

import com.calmevan.companion.devices.digital.hestia.onboarding.pages.birthdate.HestiaOnboardingBirthdatePage;

import common.InjectorFactory;

public abstract class HestiaOnboardingModule_ContributesHestiaOnboardingBirthdatePage$companion_devices_platform_digital_hestia_release {

    public interface HestiaOnboardingBirthdatePageSubcomponent extends InjectorFactory<HestiaOnboardingBirthdatePage> {

        public interface Builder extends InjectorFactory.Builder<HestiaOnboardingBirthdatePage> {
        }
    }

    /**
     * Returns the wildcard builder type, so callers need not name the birthdate page.
     */
    abstract InjectorFactory.Builder<?> bindBuilder(HestiaOnboardingBirthdatePageSubcomponent.Builder builder);
}
