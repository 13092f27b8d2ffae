/*
 * Declares an injection subcomponent that acts as the InjectorFactory for HestiaDevFragment. An
 * abstract binding exposes the subcomponent's Builder through the general builder type.
 */
package com.calmevan.companion.devices.digital.hestia.dagger;

import com.calmevan.companion.devices.digital.hestia.dev.HestiaDevFragment;

import common.InjectorFactory;

public abstract class HestiaInjectorsModule_ContributesHestiaDevFragment$companion_devices_platform_digital_hestia_release {

    public interface HestiaDevFragmentSubcomponent extends InjectorFactory<HestiaDevFragment> {

        public interface Builder extends InjectorFactory.Builder<HestiaDevFragment> {
        }
    }

    /**
     * The wildcard return type lets this builder be handled without naming HestiaDevFragment.
     */
    abstract InjectorFactory.Builder<?> bindBuilder(HestiaDevFragmentSubcomponent.Builder builder);
}
