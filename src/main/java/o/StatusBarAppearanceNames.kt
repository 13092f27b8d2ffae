package o

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/** The editable DataStore preferences that StatusBarAppearanceUpdater.update changes (an edit block). */
typealias StatusBarAppearance = MutablePreferences

/** A DataStore preference key (PreferenceKeys makes them from their names). */
typealias BehaviorMode<T> = Preferences.Key<T>
