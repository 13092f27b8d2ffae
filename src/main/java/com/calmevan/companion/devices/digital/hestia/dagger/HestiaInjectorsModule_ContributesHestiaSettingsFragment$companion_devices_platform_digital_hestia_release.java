/*
 * Supplies injection for HestiaSettingsFragment through a subcomponent typed as its
 * InjectorFactory. It also declares an abstract binding of that subcomponent's Builder to the
 * general builder type.
 */
package com.calmevan.companion.devices.digital.hestia.dagger;

import com.calmevan.companion.devices.digital.hestia.settings.HestiaSettingsFragment;

import common.InjectorFactory;

public abstract class HestiaInjectorsModule_ContributesHestiaSettingsFragment$companion_devices_platform_digital_hestia_release {

    public interface HestiaSettingsFragmentSubcomponent extends InjectorFactory<HestiaSettingsFragment> {

        public interface Builder extends InjectorFactory.Builder<HestiaSettingsFragment> {
        }
    }

    /**
     * Binds the specific Builder under the wildcard InjectorFactory.Builder type.
     */
    abstract InjectorFactory.Builder<?> bindBuilder(HestiaSettingsFragmentSubcomponent.Builder builder);
}
