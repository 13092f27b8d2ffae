/*
 * Sets the store's state to LOGOUT through writeState; this function writes no items or message.
 */
package com.calmevan.callisto.widgets.daystats.work

import common.WidgetState as ActionStatus
import androidx.datastore.preferences.core.MutablePreferences as ActionStore
import o.WidgetPreviewMapper as ActionStoreUpdates

internal suspend fun setLogoutStatus(store: ActionStore) {
    ActionStoreUpdates.writeState(store, ActionStatus.LOGOUT)
}
