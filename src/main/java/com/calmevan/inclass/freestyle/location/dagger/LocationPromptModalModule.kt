package com.calmevan.inclass.freestyle.location.dagger

import com.calmevan.inclass.freestyle.location.LocationPromptModalFragment
import com.calmevan.inclass.freestyle.location.LocationPromptResultController
import dagger.Module
import dagger.Provides
import o.LocationPromptController

/**
 * The location prompt modal's bindings: its delegate reports the answers to the controller, which
 * sends them to the screen that showed the prompt.
 */
@Module
abstract class LocationPromptModalModule {

    @Module
    companion object {
        @Provides
        fun provideController(fragment: LocationPromptModalFragment): LocationPromptController =
            LocationPromptResultController(fragment)
    }
}
