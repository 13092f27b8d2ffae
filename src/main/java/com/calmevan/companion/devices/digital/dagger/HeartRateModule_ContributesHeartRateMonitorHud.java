/*
 * Declares an injection subcomponent that serves as the InjectorFactory for HeartRateMonitorHud.
 * An abstract method binds that subcomponent's Builder as a general builder.
 */
package com.calmevan.companion.devices.digital.dagger;

import com.calmevan.companion.devices.digital.heartrate.connectionlistener.HeartRateMonitorHud;

import common.InjectorFactory;

public abstract class HeartRateModule_ContributesHeartRateMonitorHud {

    public interface HeartRateMonitorHudSubcomponent extends InjectorFactory<HeartRateMonitorHud> {

        public interface Builder extends InjectorFactory.Builder<HeartRateMonitorHud> {
        }
    }

    /**
     * Returns the wildcard builder type, so callers need not name HeartRateMonitorHud.
     */
    abstract InjectorFactory.Builder<?> bindBuilder(HeartRateMonitorHudSubcomponent.Builder builder);
}
