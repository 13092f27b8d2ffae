/*
 * Supplies injection for HestiaOnboardingSleepPage through a nested subcomponent typed as its
 * InjectorFactory. It also declares an abstract binding of that subcomponent's Builder.
 */
package com.calmevan.companion.devices.digital.hestia.dagger;

import com.calmevan.companion.devices.digital.hestia.onboarding.pages.sleep.HestiaOnboardingSleepPage;

import common.InjectorFactory;

public abstract class HestiaOnboardingModule_ContributesHestiaOnboardingSleepPage$companion_devices_platform_digital_hestia_release {

    public interface HestiaOnboardingSleepPageSubcomponent extends InjectorFactory<HestiaOnboardingSleepPage> {

        public interface Builder extends InjectorFactory.Builder<HestiaOnboardingSleepPage> {
        }
    }

    /**
     * Binds the specific Builder as an InjectorFactory.Builder of unspecified type.
     */
    abstract InjectorFactory.Builder<?> bindBuilder(HestiaOnboardingSleepPageSubcomponent.Builder builder);
}
