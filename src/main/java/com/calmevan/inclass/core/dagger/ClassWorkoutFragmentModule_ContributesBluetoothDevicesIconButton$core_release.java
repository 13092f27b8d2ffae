/*
 * Declares, for BluetoothDevicesIconButton, an interface extending
 * InjectorFactory<BluetoothDevicesIconButton> with a nested Builder extending
 * InjectorFactory.Builder<BluetoothDevicesIconButton>.
 */
package com.calmevan.inclass.core.dagger;

import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.buttons.BluetoothDevicesIconButton;

import app.InjectorFactory;

public abstract class ClassWorkoutFragmentModule_ContributesBluetoothDevicesIconButton$core_release {

    public interface BluetoothDevicesIconButtonSubcomponent extends InjectorFactory<BluetoothDevicesIconButton> {
        interface Builder extends InjectorFactory.Builder<BluetoothDevicesIconButton> {
        }
    }

    /**
     * Accepts the BluetoothDevicesIconButton Builder and yields an InjectorFactory.Builder<?>, a
     * wildcard type that builders for any target fit.
     */
    abstract InjectorFactory.Builder<?> bindBluetoothDevicesIconButton(
            ClassWorkoutFragmentModule_ContributesBluetoothDevicesIconButton$core_release.BluetoothDevicesIconButtonSubcomponent.Builder builder);
}
