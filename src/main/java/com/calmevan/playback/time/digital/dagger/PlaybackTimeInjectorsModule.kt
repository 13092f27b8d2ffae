/*
 * Builds the digital playback time database through DatabaseFactory with default settings, under
 * the fixed name playback_time_database.
 */
package com.calmevan.playback.time.digital.dagger

import android.content.Context
import com.calmevan.playback.time.digital.cache.DigitalPlaybackTimeDatabase
import shared.DatabaseFactory

public class PlaybackTimeInjectorsModule {

    /**
     * Passes the application context rather than the given one, so the built database keeps no
     * reference to a shorter-lived context.
     */
    public fun provideDatabase(context: Context): DigitalPlaybackTimeDatabase {
        return DatabaseFactory.builder(
            context.applicationContext,
            DigitalPlaybackTimeDatabase::class.java,
            "playback_time_database"
        )
            .withDefaults()
            .build()
    }
}
