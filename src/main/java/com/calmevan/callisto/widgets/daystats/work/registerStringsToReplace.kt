/*
 * Records a list of items in the preferences store and then marks the state SUCCESS.
 */
package com.calmevan.callisto.widgets.daystats.work

import common.WidgetState as ActionStatus
import androidx.datastore.preferences.core.MutablePreferences as ActionStore
import o.WidgetPreviewMapper as ActionStoreUpdates
import trends.TrendStat as StringToReplace

internal suspend fun registerStringsToReplace(
    store: ActionStore,
    strings: List<StringToReplace>
) {
    ActionStoreUpdates.writeItems(store, strings)
    // The state is written after the items, so SUCCESS is recorded only if writeItems returns
    // without throwing.
    ActionStoreUpdates.writeState(store, ActionStatus.SUCCESS)
}
