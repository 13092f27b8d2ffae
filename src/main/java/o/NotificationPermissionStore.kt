/*
 * Gives each Context access to a Preferences DataStore held in the delegated extension property
 * store.
 */
package o

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
private val Context.store
        by
        ProtoBufTypeBuilder("NotificationPermissionDataStore")

fun Context.notificationPermissionStore(): DataStore<Preferences> {
    return store
}
