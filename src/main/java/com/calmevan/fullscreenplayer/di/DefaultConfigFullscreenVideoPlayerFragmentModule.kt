/*
 * Supplies Dagger bindings for the fullscreen video player: a playback time listener that
 * overrides nothing and a controller built from the injecting activity.
 */
package com.calmevan.fullscreenplayer.di

import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides
import shared.FullscreenPlayerController
import shared.PlaybackTimeListener

@Module
class DefaultConfigFullscreenVideoPlayerFragmentModule {
    @Provides
    fun provideTimeListener(): PlaybackTimeListener =
        object : PlaybackTimeListener {}

    @Provides
    fun provideController(activity: FragmentActivity): FullscreenPlayerController =
        FullscreenPlayerController(activity)
}
