package o

/** The editable preferences that a DataStore edit block receives. */
typealias PreferencesEditor = androidx.datastore.preferences.core.MutablePreferences
