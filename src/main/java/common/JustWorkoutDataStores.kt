package common

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** One DataStore per process for the just-work-out choices (the "just_workout" file). */
private val Context.justWorkoutStore by preferencesDataStore(name = "just_workout")

object JustWorkoutDataStores {
    fun get(context: Context): DataStore<Preferences> = context.applicationContext.justWorkoutStore
}
