/*
 * Declares the subcomponent acting as HestiaOnboardingStartPage's InjectorFactory. An abstract
 * method exposes the subcomponent's Builder through the general builder type.
 */
package com.calmevan.companion.devices.digital.hestia.dagger;

import com.calmevan.companion.devices.digital.hestia.onboarding.pages.start.HestiaOnboardingStartPage;

import common.InjectorFactory;

public abstract class HestiaOnboardingModule_ContributesHestiaOnboardingStartPage$companion_devices_platform_digital_hestia_release {

    public interface HestiaOnboardingStartPageSubcomponent extends InjectorFactory<HestiaOnboardingStartPage> {

        public interface Builder extends InjectorFactory.Builder<HestiaOnboardingStartPage> {
        }
    }

    /**
     * The wildcard return type hides the start page target from callers.
     */
    abstract InjectorFactory.Builder<?> bindBuilder(HestiaOnboardingStartPageSubcomponent.Builder builder);
}
