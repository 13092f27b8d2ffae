package com.calmevan.callisto.widgets.daystats.work

import widgetstate.ActionStatus
import widgetstate.ActionStore
import widgetstate.ActionStoreUpdates

/**
 * Writes only the LOGOUT status; no message is set here.
 */
internal suspend fun setLogoutStatus(store: ActionStore) {
    ActionStoreUpdates.setStatus(store, ActionStatus.LOGOUT)
}
