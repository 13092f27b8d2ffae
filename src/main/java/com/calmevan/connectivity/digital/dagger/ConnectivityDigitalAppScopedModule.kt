package com.calmevan.connectivity.digital.dagger

import dagger.Lazy
import shared.ConnectivityConfig
import o.ConnectivitySdk
import shared.DigitalConnectivitySdk
import shared.LegacyConnectivitySdk

/**
 * Provides the connectivity SDK used by the Digital application.
 */
class ConnectivityDigitalAppScopedModule {

    /**
     * Provides the [ConnectivitySdk] instance: the digital one when
     * [ConnectivityConfig.isDigitalEnabled] is true, otherwise the legacy one.
     */
    fun provideConnectivitySdk(
        sdkConfig: ConnectivityConfig,
        digitalSdk: Lazy<DigitalConnectivitySdk>,
        legacySdk: Lazy<LegacyConnectivitySdk>,
    ): ConnectivitySdk {
        // Only the chosen provider is resolved, so this call never builds the other SDK; the flag
        // is checked on every call.
        return if (sdkConfig.isDigitalEnabled()) digitalSdk.get() else legacySdk.get()
    }
}
