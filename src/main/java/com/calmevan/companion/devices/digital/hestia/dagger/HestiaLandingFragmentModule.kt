/*
 * Dagger module for the Hestia landing screen. Its companion builds the view model supplier from
 * the fragment and a factory over the injected provider. Its abstract methods register member
 * injectors for the six landing epoxy views: connected, bluetooth, bluetooth permission, location
 * setting, location permission and default.
 */
package com.calmevan.companion.devices.digital.hestia.dagger

import com.calmevan.companion.devices.digital.hestia.settings.landing.HestiaLandingFragment
import com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.bluetooth.HestiaLandingBluetooth
import com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.bluetoothpermission.HestiaLandingBluetoothPermission
import com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.connected.HestiaLandingConnected
import com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.defaultview.HestiaLandingDefault
import com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.locationpermission.HestiaLandingLocationPermission
import com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.locationsetting.HestiaLandingLocationSetting
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import o.HestiaLandingViewModel
import common.ViewModelSupplier
import o.isV1Bike

/** Dagger Module for the [HestiaLandingFragment]. */
@Module
public abstract class HestiaLandingFragmentModule {
    /**
     * The provides method sits in the companion because the module class is abstract and also
     * declares abstract injector bindings.
     */
    public companion object {
        /** Provides the [HestiaLandingViewModel] scoped to the lifecycle of a single [HestiaLandingFragment] */
        @Provides
        public fun provideHestiaLandingViewModel(
            fragment: HestiaLandingFragment,
            provider: Provider<HestiaLandingViewModel>,
        ): ViewModelSupplier<HestiaLandingViewModel> =
            HestiaLandingViewModelSupplier(
                isV1Bike(
                    fragment,
                    HestiaLandingViewModelFactory(provider, null),
                ),
            )
    }

    /**
     * Dagger generates an injector subcomponent for the returned view type, which lets that view
     * have its members injected from this graph.
     */
    @ContributesAndroidInjector
    public abstract fun connected(): HestiaLandingConnected

    @ContributesAndroidInjector
    public abstract fun bluetooth(): HestiaLandingBluetooth

    @ContributesAndroidInjector
    public abstract fun bluetoothPermission(): HestiaLandingBluetoothPermission

    @ContributesAndroidInjector
    public abstract fun locationSetting(): HestiaLandingLocationSetting

    @ContributesAndroidInjector
    public abstract fun locationPermission(): HestiaLandingLocationPermission

    @ContributesAndroidInjector
    public abstract fun defaultView(): HestiaLandingDefault
}
