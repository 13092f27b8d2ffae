/*
 * Declares the injection subcomponent for HestiaLandingLocationSetting, which acts as its
 * InjectorFactory. It also declares an abstract binding that publishes its Builder as a general
 * InjectorFactory.Builder.
 */
package com.calmevan.companion.devices.digital.hestia.dagger;

import com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.locationsetting.HestiaLandingLocationSetting;

import common.InjectorFactory;

public abstract class HestiaLandingFragmentModule_ContributesHestiaLandingLocationSetting$companion_devices_platform_digital_hestia_release {

    public interface HestiaLandingLocationSettingSubcomponent extends InjectorFactory<HestiaLandingLocationSetting> {

        public interface Builder extends InjectorFactory.Builder<HestiaLandingLocationSetting> {
        }
    }

    /**
     * Binds the specific Builder to the wildcard builder type.
     */
    abstract InjectorFactory.Builder<?> bindBuilder(HestiaLandingLocationSettingSubcomponent.Builder builder);
}
