/*
 * Declares, for FoundDeviceView, an interface extending InjectorFactory<FoundDeviceView> with a
 * nested Builder extending InjectorFactory.Builder<FoundDeviceView>.
 */
package com.calmevan.inclass.core.dagger;

import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.found.FoundDeviceView;

import app.InjectorFactory;

public abstract class AvailableDevicesModalModule_ContributesFoundDeviceView$core_release {

    public interface FoundDeviceViewSubcomponent extends InjectorFactory<FoundDeviceView> {
        interface Builder extends InjectorFactory.Builder<FoundDeviceView> {
        }
    }

    /**
     * Accepts the FoundDeviceView Builder and returns it typed as InjectorFactory.Builder<?>,
     * which any target's builder fits.
     */
    abstract InjectorFactory.Builder<?> bindFoundDeviceView(
            AvailableDevicesModalModule_ContributesFoundDeviceView$core_release.FoundDeviceViewSubcomponent.Builder builder);
}
