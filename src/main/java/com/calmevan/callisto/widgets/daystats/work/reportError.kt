package com.calmevan.callisto.widgets.daystats.work

import widgetstate.ActionStatus
import widgetstate.ActionStore
import widgetstate.ActionStoreUpdates

/**
 * Sets the status before the message; a null message is passed on as given.
 */
internal suspend fun reportError(store: ActionStore, message: String?) {
    ActionStoreUpdates.setStatus(store, ActionStatus.ERROR)
    ActionStoreUpdates.setMessage(store, message)
}
