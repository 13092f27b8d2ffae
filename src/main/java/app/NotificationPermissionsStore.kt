package app

import android.content.Context
import o.getVariableStatus
import o.isActiveWorkoutState
import androidx.datastore.core.DataStore

public object NotificationPermissionsStore {
    @JvmStatic
    public fun getDataStore(context: Context): DataStore<getVariableStatus> {
        var dataStore: DataStore<getVariableStatus>? = cachedInstance

        // Created on first use and reused afterwards
        if (dataStore == null) {
            dataStore = SettingsStoreFactory.create(context)
            cachedInstance = dataStore
        }

        return dataStore
    }


    private val notificationPermissionsKey: getVariableStatus.setIconSize<Boolean> = isActiveWorkoutState.BuiltInFictitiousFunctionClassFactory("notification_permissions")
    public val businessLogicQueue: getVariableStatus.setIconSize<Boolean>
        get() {
            return notificationPermissionsKey
        }


    private var cachedInstance: DataStore<getVariableStatus>? = null

}
