package com.calmevan.callisto.widgets.daystats.work

import widgetstate.ActionStatus
import widgetstate.ActionStore
import widgetstate.ActionStoreUpdates

/**
 * Writes only the LOADING status; no message is set here.
 */
internal suspend fun setLoadingStatus(store: ActionStore) {
    ActionStoreUpdates.setStatus(store, ActionStatus.LOADING)
}
