package o

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/** A read-only snapshot of the stored preferences; its settings are the DataStore keys. */
typealias PreferencesSnapshot = Preferences

/** The editable preferences handed to an edit block. */
typealias PreferencesEditor = MutablePreferences
