/*
 * Stores WelleTiaState data in a DataMap as a JSON string from MoshiHelper and reads that raw
 * string back, leaving parsing to callers.
 */
package com.calmevan.wearos.common.data

import com.calmevan.network.http.serialization.MoshiHelper
import com.calmevan.network.http.serialization.serialize
import javax.inject.Inject
import com.google.android.gms.wearable.DataMap
import timber.log.Timber

class WelleTiaConversionHelper @Inject constructor(private val moshiHelper: MoshiHelper) {

  fun saveWelleTiaStateAsJsonStringInDataMap(data: WelleTiaState.Data, dataMap: DataMap) {
    dataMap.putString(WEEKLY_STREAK_DATA, moshiHelper.serialize(data))
    Timber.d("Data map is = $dataMap")
  }

  /**
   * Yields null when the key is absent; apply logs only a present string and returns it unchanged.
   */
  fun getWelleTiaStateJsonStringFromDataMap(dataMap: DataMap) =
    dataMap.getString(WEEKLY_STREAK_DATA)
      ?.apply {
        Timber.d("Json string returned from data map is = $this")
      }

  companion object {
    /**
     * Both the write and the read use this key, so it must not change between them.
     */
    const val WEEKLY_STREAK_DATA = "WEEKLY_STREAK_DATA"
  }
}
