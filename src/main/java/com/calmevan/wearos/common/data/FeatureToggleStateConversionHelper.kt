/*
 * Copies feature toggle flags into a Wearable DataMap as boolean entries, logging the map before
 * and after.
 */
package com.calmevan.wearos.common.data

import com.google.android.gms.wearable.DataMap
import javax.inject.Inject
import timber.log.Timber

class FeatureToggleStateConversionHelper @Inject constructor() {

    fun saveToggleStatesInDataMap(dataMap: DataMap, wearOsToggleStates: HashMap<String, Boolean>) {

        Timber.tag(TAG)
            .i("saveToggleStatesInDataMap(): called with: dataMap = [$dataMap], wearOsToggleStates = [$wearOsToggleStates]")
        // Each toggle name becomes a key; an existing entry with the same name is overwritten, and
        // an empty map leaves dataMap unchanged.
        wearOsToggleStates.forEach { toggleState ->
            dataMap.putBoolean(toggleState.key, toggleState.value)
        }
        Timber.d("saveToggleStatesInDataMap(): dataMap = [$dataMap]")
    }

    companion object {
        private const val TAG = "FTSCH"
    }
}
