package com.calmevan.audiocues

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.AudioCuesNavigator
import dagger.Module
import dagger.Provides
import javax.inject.Named
import o.playerDataStore

/**
 * The audio cues setup's bindings: the in-class player's store that keeps the setting, and the
 * navigator that hides the setup from the fragment manager that shows it.
 */
@Module
class AudioCuesSetupFragmentModule {
    @Provides
    @Named("InClassPlayerDataStore")
    fun providePlayerDataStore(context: Context): DataStore<Preferences> = playerDataStore(context)

    @Provides
    fun provideAudioCuesNavigator(fragment: AudioCuesSetupFragment): AudioCuesNavigator =
        AudioCuesSetupNavigator(fragment.parentFragmentManager)
}
