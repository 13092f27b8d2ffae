/*
 * Defines the subcomponent that acts as HestiaOnboardingFragment's InjectorFactory. It also
 * declares the abstract binding that publishes that subcomponent's Builder under the general
 * builder type.
 */
package com.calmevan.companion.devices.digital.hestia.dagger;

import com.calmevan.companion.devices.digital.hestia.onboarding.HestiaOnboardingFragment;

import common.InjectorFactory;

public abstract class HestiaInjectorsModule_ContributesHestiaOnboardingFragment$companion_devices_platform_digital_hestia_release {

    public interface HestiaOnboardingFragmentSubcomponent extends InjectorFactory<HestiaOnboardingFragment> {

        public interface Builder extends InjectorFactory.Builder<HestiaOnboardingFragment> {
        }
    }

    /**
     * Binds the concrete Builder so it can be used as an InjectorFactory.Builder of any type.
     */
    abstract InjectorFactory.Builder<?> bindBuilder(HestiaOnboardingFragmentSubcomponent.Builder builder);
}
