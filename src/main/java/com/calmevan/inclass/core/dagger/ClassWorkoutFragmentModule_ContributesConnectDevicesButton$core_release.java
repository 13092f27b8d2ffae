/*
 * Declares, for ConnectDevicesButton, an interface extending InjectorFactory<ConnectDevicesButton>
 * with a nested Builder extending InjectorFactory.Builder<ConnectDevicesButton>.
 */
package com.calmevan.inclass.core.dagger;

import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.buttons.ConnectDevicesButton;

import app.InjectorFactory;

public abstract class ClassWorkoutFragmentModule_ContributesConnectDevicesButton$core_release {

    public interface ConnectDevicesButtonSubcomponent extends InjectorFactory<ConnectDevicesButton> {
        interface Builder extends InjectorFactory.Builder<ConnectDevicesButton> {
        }
    }

    /**
     * Accepts the ConnectDevicesButton Builder and yields an InjectorFactory.Builder<?>, a
     * wildcard type that builders for any target fit.
     */
    abstract InjectorFactory.Builder<?> bindConnectDevicesButton(
            ClassWorkoutFragmentModule_ContributesConnectDevicesButton$core_release.ConnectDevicesButtonSubcomponent.Builder builder);
}
