/*
 * Dagger module that builds the toggle prompt's delegate from the injected
 * LocationToggleStateManager. The provider sits in a companion object, so the abstract module
 * needs no instance.
 */
package com.calmevan.inclass.platform.digital.location

import com.calmevan.device.settings.LocationToggleStateManager
import common.LocationGlobalTogglePromptDelegate
import dagger.Module
import dagger.Provides

@Module
abstract class LocationGlobalTogglePromptFragmentModule {

    @Module
    companion object {

        @Provides
        fun provideDelegate(
            locationToggleStateManager: LocationToggleStateManager
        ) = LocationGlobalTogglePromptDelegate(
            locationToggleStateManager
        )
    }
}
