/*
 * Provides a DeviceManager tied to the hosting FragmentActivity, which the installing graph must
 * bind.
 */
package com.calmevan.callisto.dagger

import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides
import shared.DeviceManager

@Module
abstract class FtmsDeviceManagerInjectorsModule {

    companion object {

        /**
         * Unscoped, so each injection wraps the activity in a new instance.
         */
        @Provides
        fun provideDeviceManager(activity: FragmentActivity): DeviceManager =
            FragmentDeviceManager(activity)

        // Device manager bound to the hosting activity
        class FragmentDeviceManager(val activity: FragmentActivity) : DeviceManager
    }
}
