package o

import androidx.datastore.preferences.core.Preferences

/** A snapshot of the preferences data store, read by key (the datastore's Preferences). */
typealias VariableStatus = Preferences
