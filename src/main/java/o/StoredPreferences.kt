package o

/** The stored key-value preferences of a DataStore, as the preference migrations read and write them. */
typealias StoredPreferences = androidx.datastore.preferences.core.Preferences
