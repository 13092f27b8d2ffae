/*
 * Converts user state to and from a Wear DataMap under the UserStateKeys names, so a map written
 * here reads back into the same UserState.
 */
package com.calmevan.wearos.common.data

import javax.inject.Inject
import com.google.android.gms.wearable.DataMap

class UserStateConversionHelper @Inject constructor() {
    /**
     * Absent keys fall back to UserState's own defaults: shared zone list, max 196, and a null
     * name.
     */
    fun getUserState(dataMap: DataMap) =
        UserState(
            dataMap.getString(UserStateKeys.KEY_USERNAME),
            dataMap.getIntegerArrayList(UserStateKeys.KEY_HEART_RATE_ZONES) ?: DEFAULT_HEART_RATE_ZONES,
            dataMap.getInt(UserStateKeys.KEY_MAX_HEART_RATE, 196)
        )

    fun saveUserStateInDataMap(dataMap: DataMap, username: String?, heartRateZones: List<Int>, maxHeartRate: Int) {
        // A null name writes no key, which reads back as null.
        username?.let {
            dataMap.putString(UserStateKeys.KEY_USERNAME, it)
        }
        // Copied into an ArrayList because putIntegerArrayList takes that type.
        dataMap.putIntegerArrayList(UserStateKeys.KEY_HEART_RATE_ZONES, ArrayList(heartRateZones))
        dataMap.putInt(UserStateKeys.KEY_MAX_HEART_RATE, maxHeartRate)
    }

    companion object {
        private const val TAG = "USCH"
    }
}
