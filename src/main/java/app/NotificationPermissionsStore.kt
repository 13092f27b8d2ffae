/*
 * Lazily creates one preferences DataStore, caches it, and returns the same instance on later
 * calls. It also exposes the Boolean key named "notification_permissions".
 */
package app

import android.content.Context
import o.isActiveWorkoutState
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

public object NotificationPermissionsStore {
    @JvmStatic
    public fun getDataStore(context: Context): DataStore<Preferences> {
        var dataStore: DataStore<Preferences>? = cachedInstance

        // Created on first use and reused afterwards
        if (dataStore == null) {
            // The context is used only on the first call. Contexts passed on later calls are
            // ignored because the cached store is returned instead.
            dataStore = SettingsStoreFactory.create(context)
            cachedInstance = dataStore
        }

        return dataStore
    }


    private val notificationPermissionsKey: Preferences.Key<Boolean> = isActiveWorkoutState.BuiltInFictitiousFunctionClassFactory("notification_permissions")
    public val businessLogicQueue: Preferences.Key<Boolean>
        get() {
            return notificationPermissionsKey
        }


    private var cachedInstance: DataStore<Preferences>? = null

}
