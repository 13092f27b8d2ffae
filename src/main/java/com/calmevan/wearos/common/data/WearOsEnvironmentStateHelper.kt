/*
 * Writes the given environment string into a DataMap under the env key, then logs the whole map
 * for debugging.
 */
package com.calmevan.wearos.common.data

import javax.inject.Inject
import com.google.android.gms.wearable.DataMap
import timber.log.Timber

class WearOsEnvironmentStateHelper @Inject constructor() {
  fun saveEnvironmentInDataMap(dataMap: DataMap, env: String) {
    dataMap.putString(WearEnvironmentKeys.KEY_ENV, env)
    Timber.d("saveEnvironmentInDataMap(): dataMap = [$dataMap]")
  }
}
