/*
 * A companion object exposes the shared DefaultConfig and a FeatureFlags store named
 * device_time_store built from the Application, so callers use them without creating an instance.
 */
package com.raltabex.devicetimeformat.di

import android.app.Application
import shared.ApplicationLambda
import shared.DefaultConfig
import shared.FeatureFlags
import shared.FeatureFlagsFactory
import shared.StringDecryptor

abstract class DeviceTimeStoreModule {
    init {
        StringDecryptor.load(6352808970519335215L)
    }

    companion object {
        init {
            StringDecryptor.load(-5519278416457310590L)
            StringDecryptor.load(-5519278416457310590L)
        }

        fun getDefaultConfig(): DefaultConfig {
            return DefaultConfig
        }

        /**
         * Each call passes the application, the store name and a new ApplicationLambda built from
         * the application and 5 to FeatureFlagsFactory.create.
         */
        fun provideDeviceTimeStore(application: Application): FeatureFlags {
            return FeatureFlagsFactory.create(
                application,
                "device_time_store",
                ApplicationLambda(application, 5)
            )
        }
    }
}
