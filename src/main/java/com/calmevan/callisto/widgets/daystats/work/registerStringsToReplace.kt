package com.calmevan.callisto.widgets.daystats.work

import widgetstate.ActionStatus
import widgetstate.ActionStore
import widgetstate.ActionStoreUpdates
import widgetstate.StringToReplace

internal suspend fun registerStringsToReplace(
    store: ActionStore,
    strings: List<StringToReplace>
) {
    ActionStoreUpdates.registerStringsToReplace(store, strings)
    // If registering the strings throws, SUCCESS is never set, because it is written afterwards.
    ActionStoreUpdates.setStatus(store, ActionStatus.SUCCESS)
}
