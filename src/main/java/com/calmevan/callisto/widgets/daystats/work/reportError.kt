/*
 * Marks the store's state as ERROR and stores the error message when one is given.
 */
package com.calmevan.callisto.widgets.daystats.work

import common.WidgetState as ActionStatus
import androidx.datastore.preferences.core.MutablePreferences as ActionStore
import o.WidgetPreviewMapper as ActionStoreUpdates

internal suspend fun reportError(store: ActionStore, message: String?) {
    ActionStoreUpdates.writeState(store, ActionStatus.ERROR)
    // A null message skips writeErrorMessage, so only the ERROR state is written.
    message?.let { ActionStoreUpdates.writeErrorMessage(store, it) }
}
